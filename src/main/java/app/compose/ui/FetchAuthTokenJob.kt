/*
 * Calls the auth API's resendVerification through the view model and returns its response
 * unchanged.
 */
package app.compose.ui

import app.model.ApiResponse
import app.model.VerifyEmailStatus

class FetchAuthTokenJob(
    private val viewModel: ProfileViewModel
) {
    suspend fun run(): ApiResponse<VerifyEmailStatus> {
        return viewModel.authApi.resendVerification()
    }
}
