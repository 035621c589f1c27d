/*
 * Reports a community comment with a fixed spam reason through the view model's reports API. A
 * thrown exception's message goes to errorState, and success leaves state untouched.
 */
package app.post

import app.model.CommunityComment

suspend fun ReportCommentCoroutine(
    presenter: PostViewModel,
    comment: CommunityComment,
) {
    val reason = "spam"
    try {
        presenter.reportsApi.submitReport(
            mapOf(
                "target_type" to "community_comment",
                "target_id" to comment.id,
                "reason" to reason,
                "surface" to "community_comment_card"
            )
        )
    } catch (error: Exception) {
        presenter.errorState.value = error.message
    }
}
