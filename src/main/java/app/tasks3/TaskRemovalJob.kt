package app.tasks3

import app.network.ApiErrorMapper

private suspend fun SavedSearchesViewModel.taskRemovalJob(taskId: String) {
    _pendingId.value = taskId
    try {
        ApiErrorMapper.safeCall { savedSearchesApi.deleteSavedSearch(taskId) }
            .onSuccess {
                // The item is dropped locally without reloading the list.
                requestCounter.incrementAndGet()
                _items.value = _items.value.filterNot { it.id == taskId }
            }
            .onFailure { error ->
                _error.value = error.message
            }
    } finally {
        // Cleared on success, on failure, and on cancellation.
        _pendingId.value = null
    }
}
