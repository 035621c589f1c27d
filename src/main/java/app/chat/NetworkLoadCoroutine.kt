/*
 * Marks the jobs tab as loading, fetches agreements through ApiErrorMapper.safeCall, then replaces
 * the whole tab with either the items or the error message.
 */
package app.chat

import app.network.ApiErrorMapper

/** Loads the helper's scheduled and in-progress agreements into the jobs tab. */
internal suspend fun networkLoadCoroutine(viewModel: ChatViewModel) {
    // copy keeps any shown items while loading and clears the previous error.
    viewModel.jobsState.value = viewModel.jobsState.value.copy(isLoading = true, error = null)
    // On failure a fresh TabData is built, so earlier items are dropped.
    ApiErrorMapper.safeCall { viewModel.agreementsApi.getAgreements("helper", "scheduled,in_progress", 30) }
        .onSuccess { envelope ->
            viewModel.jobsState.value = TabData(items = envelope.agreements, isLoading = false)
        }
        .onFailure { e ->
            viewModel.jobsState.value = TabData(isLoading = false, error = e.message)
        }
}
