package app.chat

import app.network.ApiErrorMapper

/**
 * Loads proposals into the bids tab. A failure replaces the whole tab and drops any earlier items.
 */
internal suspend fun refreshCoroutine2(viewModel: ChatViewModel) {
    viewModel.bidsState.value = viewModel.bidsState.value.copy(isLoading = true, error = null)
    ApiErrorMapper.safeCall { viewModel.chatApi.getProposals() }
        .onSuccess { envelope ->
            viewModel.bidsState.value = TabData(items = envelope.requests, isLoading = false)
        }
        .onFailure { e ->
            viewModel.bidsState.value = TabData(isLoading = false, error = e.message)
        }
}
