/*
 * Marks id as pending while its request runs, reloads offers on success or stores the error
 * message, and removes id afterwards in a finally block.
 */
package app.tasks3

import app.network.ApiErrorMapper.safeCall

suspend fun TrackPendingRequest(
    viewModel: QuickOffersViewModel,
    id: String
) {
    viewModel.mutableUiState.value = viewModel.mutableUiState.value + id
    try {
        safeCall { FetchKeyLambda(viewModel, id)() }
            .onSuccess { viewModel.loadOffers() }
            .onFailure { viewModel.mutableSelection.value = it.message }
    } finally {
        viewModel.mutableUiState.value = viewModel.mutableUiState.value - id
    }
}
