/*
 * Turns the view model's query flow into debounced, trimmed, de-duplicated queries and passes each
 * one to a collector.
 */
package app.onboarding

import app.common.QueryDebounceTimeout
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map

class FetchMembersJob(private val vm: NeighborsViewModel) {
    /**
     * drop(1) skips the first emitted value, and collectLatest cancels unfinished handling of a
     * query when a newer one arrives.
     */
    @OptIn(FlowPreview::class)
    suspend fun run(): Unit { vm.queryFlow
                    .drop(1)
                    .debounce(QueryDebounceTimeout())
                    .map { it.trim() }
                    .distinctUntilChanged()
                    .collectLatest(QueryCollector(vm))
            }
}
