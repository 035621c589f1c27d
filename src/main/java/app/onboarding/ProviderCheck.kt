/*
 * Submits a standard background check for the given provider through the view model's verification
 * API and returns the response unchanged.
 */
package app.onboarding

import app.model.ApiResponse
import app.model.MutationStatus

class ProviderCheck(
    val viewModel: VerificationViewModel,
    val provider: String,
) {
    suspend fun run(): ApiResponse<MutationStatus> {
        val body = mapOf("provider" to provider, "check_type" to "standard")
        return viewModel.verificationApi.submitBackgroundCheck(body)
    }
}
