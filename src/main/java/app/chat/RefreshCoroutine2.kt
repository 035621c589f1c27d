package app.chat

import app.network.ApiErrorMapper

/**
 * Loads the user's requests on others' tasks (their bids, as RefreshCoroutine asks for them) into
 * the bids tab. A failure replaces the whole tab and drops any earlier items.
 */
internal suspend fun refreshCoroutine2(viewModel: ChatViewModel) {
    viewModel.bidsState.value = viewModel.bidsState.value.copy(isLoading = true, error = null)
    ApiErrorMapper.safeCall { viewModel.taskRequestsApi.listMyRequests() }
        .onSuccess { envelope ->
            viewModel.bidsState.value = TabData(items = envelope.requests, isLoading = false)
        }
        .onFailure { e ->
            viewModel.bidsState.value = TabData(isLoading = false, error = e.message)
        }
}
