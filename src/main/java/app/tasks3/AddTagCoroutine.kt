/*
 * Deletes the quick offer for key while holding key in the pending set; a failure stores the
 * exception message in mutableSelection, and a success reloads the offers.
 */
package app.tasks3

import app.network.ApiErrorMapper

internal suspend fun addTagCoroutine(service: QuickOffersViewModel, key: String) {
    // The key stays in the pending set while the request runs.
    service.mutableUiState.value = service.mutableUiState.value + key
    try {
        val result = ApiErrorMapper.safeCall { removeTagCoroutine(service, key) }
        if (result.isFailure) {
            result.exceptionOrNull()?.let { exception -> service.mutableSelection.value = exception.message }
        } else {
            service.loadOffers()
        }
    } finally {
        // This runs in finally, so key leaves the pending set on success, on failure and on
        // cancellation.
        service.mutableUiState.value = service.mutableUiState.value - key
    }
}
