/*
 * Loads the neighbor list into the NeighborsViewModel's state holders, raising the loading flag
 * around a request made through ApiErrorMapper.safeCall.
 */
package app.onboarding

import app.network.ApiErrorMapper
import app.context.AppContextHolder

internal class NeighborsLoader(
    private val viewModel: NeighborsViewModel
) {
    internal suspend fun invoke() {
        viewModel._loading.value = true
        // The previous error is cleared before the request starts.
        viewModel._error.value = null
        ApiErrorMapper.safeCall {
            viewModel.usersApi.loadNeighbors()
        }.onSuccess { response ->
            viewModel._neighbors.value = response.users
        }.onFailure { throwable ->
            viewModel._neighbors.value = emptyList()
            // On failure the list has just been emptied; the error takes the throwable's message,
            // otherwise a localized or fixed fallback text.
            viewModel._error.value = throwable.message ?: AppContextHolder.context?.let {
                runCatching { it.getString(R.string.failed_to_load_neighbors) }.getOrDefault("Failed to load neighbors")
            } ?: "Failed to load neighbors"
        }
        viewModel._loading.value = false
    }
}
