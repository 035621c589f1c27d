/*
 * Builds a string-only payload and submits it, then sets successState on success or errorState on
 * failure. sendingState is set back to false in both cases.
 */
package app.onboarding

import app.context.AppContextHolder
import app.network.ApiErrorMapper

internal class SubmitFeedbackAction(private val type: String, private val message: String, private val contactOk: Boolean, private val subject: String, private val rating: Int, private val viewModel: FeedbackViewModel) {
    suspend operator fun invoke() {
        // Every value is stored as a string. Subject is left out when blank and rating when not
        // positive: rating 0 with subject "  " gives only type, message and contact_ok.
        val payload = buildMap<String, String> {
            put("type", type)
            put("message", message)
            put("contact_ok", contactOk.toString())
            if (!subject.isBlank()) put("subject", subject)
            if (rating > 0) put("rating", rating.toString())
        }

        ApiErrorMapper.safeCall {
            SubmitFeedbackRequest(viewModel, payload)
        }.onSuccess {
            viewModel.successState.value = true
        }.onFailure { throwable ->
            val context = AppContextHolder.context
            viewModel.errorState.value = throwable.message ?: context?.let { try { it.getString(R.string.err_submit_failed) } catch (_: Throwable) { null } } ?: "Failed to submit"
        }
        viewModel.sendingState.value = false
    }
}
