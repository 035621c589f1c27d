/*
 * Accepts the offer for jobId while the id is held in the view model's in-flight state. On success
 * it reloads the offers; on failure it stores the error message in the selection state.
 */
package app.tasks3

import kotlinx.coroutines.CoroutineScope
import app.network.ApiErrorMapper

class MarkCompletedCoroutine(
    private val viewModel: QuickOffersViewModel,
    private val jobId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The id stays marked as in flight until the request has finished
        val inFlightState = viewModel.mutableUiState
        // The id is added before the request so the in-flight state covers the entire call.
        inFlightState.value = inFlightState.value + jobId
        try {
            val result = ApiErrorMapper.safeCall(LoadJobCoroutine(viewModel, jobId))
            result.exceptionOrNull()?.let { error ->
                viewModel.mutableSelection.value = error.message
                // This early return skips loadOffers, but the finally block still removes the id.
                return
            }
            // The reload runs only when safeCall returned no exception.
            viewModel.loadOffers()
        } finally {
            inFlightState.value = inFlightState.value - jobId
        }
    }
}
