/*
 * Collects query strings from a flow and reloads the neighbors for each value, including null.
 */
package app.onboarding

import kotlinx.coroutines.flow.FlowCollector

class QueryCollector(private val repository: NeighborsViewModel) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        repository.loadNeighbors(value)
    }
}
