package app.post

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
        } catch (e: Exception) {
            // Nothing is shown on success. On failure only the exception message is set, and it
            // may be null.
            viewModel.errorState.value = e.message
        }
    }
}
