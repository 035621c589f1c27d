package app.post

import app.context.AppContextHolder
import app.model.CommunityPost

/** Sends a report about a post from the feed card. */
internal class PostReportSubmitter(
    private val viewModel: FeedViewModel,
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
                    "surface" to "community_post_card"
                )
            )
            // As the post page and the search say it.
            viewModel.errorState.value = AppContextHolder.getString(R.string.report_queued_toast, "Report sent to moderators")
        } catch (e: Exception) {
            // On failure only the exception message is set, and it may be null.
            viewModel.errorState.value = e.message
        }
    }
}
