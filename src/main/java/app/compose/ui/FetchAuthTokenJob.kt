package app.compose.ui

import app.model.VerifyEmailStatus

class FetchAuthTokenJob(
    private val viewModel: ProfileViewModel
) {
    /**
     * Exceptions propagate; SendVerificationEmailJob wraps this call in ApiErrorMapper.safeCall.
     */
    suspend fun run(): VerifyEmailStatus {
        return viewModel.authApi.getMe()
    }
}
