/*
 * Resends the verification e-mail through FetchAuthTokenJob inside ApiErrorMapper.safeCall. The
 * outcome goes into errorState, which carries both the success notice and the failure message.
 */
package app.compose.ui

import app.context.AppContextHolder

import app.network.ApiErrorMapper

class SendVerificationEmailJob(
    private val viewModel: ProfileViewModel
) {
    suspend fun run() {
        // Cleared first so a message from an earlier attempt does not stay up while this request
        // runs.
        viewModel.errorState.value = null
        val accountResult = ApiErrorMapper.safeCall { FetchAuthTokenJob(viewModel).run() }
        if (accountResult.isSuccess) {
            viewModel.errorState.value = AppContextHolder.context?.let { context -> runCatching { context.getString(R.string.auth_info_verification_sent) }.getOrNull() } ?: "Verification email sent. Check your inbox."
        }

        accountResult.exceptionOrNull()?.let {
            viewModel.errorState.value = it.message ?: AppContextHolder.context?.let { context -> runCatching { context.getString(R.string.auth_err_verification_send) }.getOrNull() } ?: "Failed to send verification email"
        }

        // Reset after both outcomes, which ends the in-progress state.
        viewModel.savingState.value = false
    }
}
