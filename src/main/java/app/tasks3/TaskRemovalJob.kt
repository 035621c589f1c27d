/*
 * Deletes a saved search by ID, marking it pending during the call. On success the counter is
 * bumped and the entry is removed from the local list. On failure the error message is published.
 */
package app.tasks3

import app.network.ApiErrorMapper

internal suspend fun SavedSearchesViewModel.taskRemovalJob(taskId: String) {
    _pending.value = taskId
    try {
        ApiErrorMapper.safeCall { savedSearchesApi.deleteSavedSearch(taskId) }
            .onSuccess {
                requestCounter.incrementAndGet()
                _searches.value = _searches.value.filterNot { it.id == taskId }
            }
            .onFailure { error ->
                _error.value = error.message
            }
    } finally {
        // Runs on every outcome, including cancellation, so pending never stays set.
        _pending.value = null
    }
}
