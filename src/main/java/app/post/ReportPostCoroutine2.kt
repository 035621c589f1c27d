/*
 * Submits a moderation report for a post and publishes a status message. Success clears
 * pendingSelection and sets replay to false. Failure keeps the post and reason in pendingSelection
 * and sets replay to true.
 */
package app.post

import app.model.CommunityPost
import app.context.AppContextHolder

internal class ReportPostCoroutine2(
    private val viewModel: PostSearchViewModel,
    private val reason: String,
    private val post: CommunityPost
) { suspend operator fun invoke() {
        try {
            viewModel.reportsApi.submitReport(
                mapOf(
                    "target_type" to "community_post",
                    "target_id" to post.id,
                    "reason" to reason,
                    "surface" to "community_search",
                )
            )
            // Cleared only once submitReport returns without throwing.
            viewModel.pendingSelection = null
            // The message text comes from resources when a context is held and the lookup
            // succeeds. Otherwise the English fallback is used, and the failure branch below
            // resolves its text the same way.
            viewModel.reportStatus.value =
                SuccessMessage(
                    AppContextHolder.context?.let { runCatching { it.getString(R.string.report_queued_toast) }.getOrNull() }
                        ?: "Report sent to moderators",
                    replay = false,
                )
        } catch (_: Exception) {
            viewModel.pendingSelection = Pair(post, reason)
            viewModel.reportStatus.value =
                SuccessMessage(
                    AppContextHolder.context?.let { runCatching { it.getString(R.string.report_send_failed) }.getOrNull() }
                        ?: "Couldn't send report. Please try again.",
                    replay = true,
                )
        }
    }
}
