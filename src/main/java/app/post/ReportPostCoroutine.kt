/*
 * Reports a community post with a fixed spam reason, tagged with the post-detail surface. Any
 * exception's message is written to the view model's errorState instead of propagating.
 */
package app.post

import app.model.CommunityPost

suspend fun ReportPostCoroutine(
    presenter: PostDetailViewModel,
    post: CommunityPost,
) {
    val reason = "spam"
    try {
        presenter.reportsApi.submitReport(
            mapOf(
                "target_type" to "community_post",
                "target_id" to post.id,
                "reason" to reason,
                "surface" to "community_post_detail"
            )
        )
    } catch (error: Exception) {
        presenter.errorState.value = error.message
    }
}
