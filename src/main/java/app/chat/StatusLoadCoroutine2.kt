/*
 * Fills the requests tab with the user's tasks in the open status, replacing the whole tab with
 * the items on success or only the error on failure.
 */
package app.chat

import app.network.ApiErrorMapper

internal suspend fun statusLoadCoroutine2(viewModel: ChatViewModel) {
    viewModel.requestsState.value = viewModel.requestsState.value.copy(isLoading = true, error = null)
    // A failure drops previously loaded requests.
    ApiErrorMapper.safeCall { viewModel.tasksApi.listMyTasks("open") }
        .onSuccess { envelope ->
            viewModel.requestsState.value = TabData(items = envelope.tasks, isLoading = false)
        }
        .onFailure { e ->
            viewModel.requestsState.value = TabData(isLoading = false, error = e.message)
        }
}
