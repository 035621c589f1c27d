/*
 * Adds an insurance policy for verification and reports the outcome through the view model's
 * loading and message states. It sends the request through InsuranceRequestCall wrapped in
 * ApiErrorMapper.safeCall. On success it sets a success message and reloads the verification
 * status; on failure it sets an error message.
 */
package app.onboarding

import app.network.ApiErrorMapper
import app.context.AppContextHolder
import app.util.CommonUtils

internal class AddInsuranceCoroutine(
    private val viewModel: VerificationViewModel,
    private val partner: String,
    private val policyNumber: String,
    private val coverageAmount: Double?
) {
    suspend operator fun invoke() {
        viewModel.mutableIsLoading.value = true
        // Clears any earlier message so the old text is gone before the new outcome arrives.
        viewModel.mutableSuccessMessage.value = null
        try {
            ApiErrorMapper.safeCall {
                InsuranceRequestCall(
                    service = viewModel.verificationApi,
                    partner = partner,
                    policyNumber = policyNumber,
                    coverageAmount = coverageAmount
                ).invoke()
            }.onSuccess {
                // Falls back to a fixed English text when no context is held or the resource
                // lookup throws.
                viewModel.mutableSuccessMessage.value = AppContextHolder.context?.let {
                    runCatching { it.getString(R.string.insurance_added_success) }.getOrDefault("Insurance added successfully")
                } ?: "Insurance added successfully"
                viewModel.loadVerificationStatus()
            }.onFailure { throwable ->
                viewModel.mutableSuccessMessage.value = CommonUtils.errorMessage("Failed to add insurance", R.string.failed_to_add_insurance, throwable)
            }
        } finally {
            // The reset sits in finally, so loading ends even if the call or a state update
            // throws.
            viewModel.mutableIsLoading.value = false
        }
    }
}
