/*
 * Starts ID verification through the view model's verification API and returns the raw response.
 */
package app.onboarding

import app.model.ApiResponse
import app.model.MutationStatus

suspend fun fetchIdVerification(viewModel: VerificationViewModel): ApiResponse<MutationStatus> {
    return viewModel.verificationApi.startIdVerification()
}
