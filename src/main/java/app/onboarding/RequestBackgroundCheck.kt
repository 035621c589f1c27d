/*
 * Requests a background check of the given name through ProviderCheck and sets mutableIsUploading
 * while it runs. Any earlier message is cleared first. On success the status becomes "pending" and
 * a formatted message is stored. On failure the message comes from CommonUtils.errorMessage.
 */
package app.onboarding

import app.R
import app.context.AppContextHolder
import app.network.ApiErrorMapper
import app.util.CommonUtils

suspend fun requestBackgroundCheck(viewModel: VerificationViewModel, checkName: String) {
    viewModel.mutableIsUploading.value = true
    viewModel.mutableSuccessMessage.value = null

    try {
        ApiErrorMapper.safeCall {
            ProviderCheck(viewModel, checkName).run()
        }.onSuccess {
            viewModel.mutableBackgroundCheckStatus.value = "pending"
            var format = "Background check requested with %1\$s"
            val context = AppContextHolder.appContext
            if (context != null) {
                try {
                    format = context.getString(R.string.background_request_format)
                } catch (e: Throwable) {
                }
            }
            // %1$s is filled with checkName. With the default format and checkName "credit", the
            // result is "Background check requested with credit".
            viewModel.mutableSuccessMessage.value = format.format(checkName)
        }.onFailure { error ->
            viewModel.mutableSuccessMessage.value = CommonUtils.errorMessage("Failed to request background check", R.string.failed_request_background_check, error)
        }
    } finally {
        // This is in finally so the flag resets even if safeCall or a handler throws.
        viewModel.mutableIsUploading.value = false
    }
}
