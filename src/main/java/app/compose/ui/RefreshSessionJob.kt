/*
 * Runs RefreshSessionCallJob inside ApiErrorMapper.safeCall. On success it reloads the profile; on
 * failure it puts an ErrorState2 message into profileState.
 */
package app.compose.ui

import app.context.AppContextHolder

import app.network.ApiErrorMapper

class RefreshSessionJob(
    private val viewModel: ProfileViewModel
) {
    suspend fun run() {
        val accountResult = ApiErrorMapper.safeCall { RefreshSessionCallJob(viewModel).run() }
        if (accountResult.isSuccess) {
            viewModel.loadProfile()
        }

        accountResult.exceptionOrNull()?.let {
            viewModel.profileState.value = ErrorState2(it.message ?: AppContextHolder.context?.let { context -> runCatching { context.getString(R.string.auth_err_generic) }.getOrNull() } ?: "Something went wrong")
        }

        // Cleared after either outcome, so the loading indicator stops on both paths.
        viewModel.loadingState.value = false
    }
}
