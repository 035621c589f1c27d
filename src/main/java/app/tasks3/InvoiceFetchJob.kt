/*
 * Fetches bundle suggestions for the view model's task and publishes them; any failure leaves an
 * empty list.
 */
package app.tasks3

import app.network.ApiErrorMapper

internal suspend fun TaskDetailViewModel2.invoiceFetchJob() {
    ApiErrorMapper.safeCall {
        tasksApi.getBundleSuggestions(taskId, 5)
    }.onSuccess { data ->
        _suggestions.value = data.suggestions
    }.onFailure {
        _suggestions.value = emptyList()
    }
}
