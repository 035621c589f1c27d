/*
 * Requests ID verification through fetchIdVerification and sets mutableIsUploading while it runs,
 * after clearing any earlier message. Success sets the status to "pending" and stores a localized
 * prompt to upload an ID. Failure stores an error message from CommonUtils.errorMessage.
 */
package app.onboarding

import app.R
import app.context.AppContextHolder
import app.network.ApiErrorMapper
import app.util.CommonUtils

suspend fun requestIdVerification(viewModel: VerificationViewModel) {
    viewModel.mutableIsUploading.value = true
    viewModel.mutableSuccessMessage.value = null

    try {
        ApiErrorMapper.safeCall {
            fetchIdVerification(viewModel)
        }.onSuccess {
            // Only the status is set here. The response body is not read.
            viewModel.mutableIdVerificationStatus.value = "pending"
            var message = "ID verification requested. Please upload your government ID."
            val context = AppContextHolder.appContext
            if (context != null) {
                try {
                    message = context.getString(R.string.id_verification_requested)
                } catch (e: Throwable) {
                }
            }
            viewModel.mutableSuccessMessage.value = message
        }.onFailure { error ->
            viewModel.mutableSuccessMessage.value = CommonUtils.errorMessage("Failed to request verification", R.string.failed_request_verification, error)
        }
    } finally {
        // This is in finally so the flag resets even if safeCall or a handler throws.
        viewModel.mutableIsUploading.value = false
    }
}
