/*
 * Runs the referral share call through ApiErrorMapper.safeCall and, on failure, ends the
 * submitting state and puts an error text into the success message field.
 */
package app.onboarding

import app.context.AppContextHolder
import app.network.ApiErrorMapper

internal suspend fun RecordShareCoroutine(s: ReferralsViewModel) {
    val r = ApiErrorMapper.safeCall {
        FetchLinkLambda(s)
    }
    // Only a failure changes state here; a successful result leaves both state fields untouched.
    r.exceptionOrNull()?.let { error ->
        s.isSubmittingState.value = false
        // Falls back to a fixed text when no context or resource is available
        s.successMessageState.value = error.message ?: run {
            // Reached only when the error carries no message; a Throwable from getString is caught
            // instead of escaping this coroutine.
            val context = AppContextHolder.context
            if (context != null) {
                try {
                    context.getString(R.string.error_record_referral_share)
                } catch (e: Throwable) {
                    "Failed to record referral share"
                }
            } else {
                "Failed to record referral share"
            }
        }
    }
}
