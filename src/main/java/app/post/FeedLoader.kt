/*
 * Watches the snapshot state read by ProbeFunction and hands each distinct value to
 * FlowDispatcher. The snapshot flow never completes, so invoke ends only when the calling
 * coroutine is cancelled.
 */
package app.post

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.chat2.ProbeFunction
import app.state.ExpenseSheetState
import kotlinx.coroutines.flow.distinctUntilChanged
import payments.sheet.FlowDispatcher

internal class FeedLoader(
    private val repository: ExpenseSheetState,
    private val viewModel: BadgesEnvelopeCompanion,
    private val query: MutableState<*>
) { suspend operator fun invoke() {
        val flow = snapshotFlow(ProbeFunction(repository, 1)).distinctUntilChanged()
        flow.collect(FlowDispatcher(viewModel, 1, query))
    }
}
