/*
 * Submits a report for a post with the tag-screen surface and records the outcome on the view
 * model. Success clears onError and posts the sent text, while failure keeps the post and reason
 * as a pair in onError and posts an error text.
 */
package app.post

import app.context.AppContextHolder
import app.model.CommunityPost

/** Sends a report about a post from the tag screen; a report that fails to send is kept. */
class TagReportSubmitter(
    private val viewModel: ScreenViewModel,
    private val post: CommunityPost,
    private val reason: String
) {
    suspend fun submit() {
        try {
            viewModel.reportsApi.submitReport(
                mapOf(
                    "target_type" to "community_post",
                    "target_id" to post.id,
                    "reason" to reason,
                    "surface" to "community_tag"
                )
            )
            // A later success drops any failed report kept from before.
            viewModel.onError = null
            val text = runCatching {
                AppContextHolder.context?.getString(R.string.rpt_toast)
            }.getOrNull() ?: "Report sent to moderators"
            viewModel.resultFlow.value = UiMessage(text, false)
        } catch (e: Exception) {
            // This replaces any earlier pair, so only the latest failed report is held.
            viewModel.onError = post to reason
            // Falls back to English when there is no context or the lookup throws.
            val text = runCatching {
                AppContextHolder.context?.getString(R.string.error_report_send_generic)
            }.getOrNull() ?: "Couldn't send report. Please try again."
            viewModel.resultFlow.value = UiMessage(text, true)
        }
    }
}
