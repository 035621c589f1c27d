/*
 * Runs an open-task search for the owner: it sets loading, clears the error, then stores either
 * the results or the error text. Each write after the request is guarded by page ==
 * owner.requestCounter, so a reply to an older request touches none of the state.
 */
package app.tasks3

import app.network.ApiErrorMapper
import kotlinx.coroutines.CoroutineScope

class LoadAndReportFlow(
    private val owner: SearchViewModel,
    private val page: Int,
    private val startId: String?,
    private val endId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        owner.mutableLoading.value = true
        owner.mutableError.value = null
        // startId is passed to the fetch as the search text, and endId as the filter.
        val outcome = ApiErrorMapper.safeCall(OpenSessionFetch(owner, startId, endId))
        // Only the latest request may update the state
        outcome.onSuccess { envelope ->
            if (page == owner.requestCounter) {
                owner.mutableResults.value = envelope.tasks
            }
        }
        outcome.exceptionOrNull()?.let { error ->
            if (page == owner.requestCounter) owner.mutableError.value = error.message
        }
        // A stale request leaves loading untouched and relies on the request whose page matches
        // the counter to clear it.
        if (page == owner.requestCounter) {
            owner.mutableLoading.value = false
        }
    }
}
