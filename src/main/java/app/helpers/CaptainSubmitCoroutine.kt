/*
 * Submits a captain application through the helper API and reports the outcome through the view
 * model's submitting, error and message state. The call is wrapped in ApiErrorMapper.safeCall, and
 * its result is checked first for success and then for an exception. Success stores a localized
 * confirmation and calls finishSubmission. Failure stores the error text. The submitting flag is
 * raised first and lowered last, whichever branch runs.
 */
package app.helpers

import app.context.AppContextHolder
import app.network.ApiErrorMapper
import ca.telbetec.mobile.R

class CaptainSubmitCoroutine(
    private val viewModel: EmergencyHelperViewModel
) {
    suspend operator fun invoke() {
        viewModel.mutableSubmitting.value = true
        // Clearing the old message first keeps an earlier outcome from showing while the request
        // is pending.
        viewModel.mutableMessage.value = null
        val applyResult = ApiErrorMapper.safeCall {
            viewModel.helpersApi.applyForCaptain()
        }
        if (applyResult.isSuccess) {
            viewModel.mutableError.value = false
            val context = AppContextHolder.context
            var submitted = "Captain application submitted"
            if (context != null) {
                try {
                    submitted = context.getString(R.string.emergency_captain_application_submitted)
                } catch (e: Throwable) {
                    // Keep the default text when the resource can't be loaded
                }
            }
            viewModel.mutableMessage.value = submitted
            viewModel.finishSubmission()
        }
        applyResult.exceptionOrNull()?.let { error ->
            viewModel.mutableError.value = true
            // A failure with no message falls back to the localized text, and to the English
            // default if the resource can't be read.
            var failure = error.message
            if (failure == null) {
                val context = AppContextHolder.context
                failure = "Failed to submit application"
                if (context != null) {
                    try {
                        failure = context.getString(R.string.common_failed_submit_application)
                    } catch (e: Throwable) {
                        // Keep the default text when the resource can't be loaded
                    }
                }
            }
            viewModel.mutableMessage.value = failure
        }
        viewModel.mutableSubmitting.value = false
    }
}
