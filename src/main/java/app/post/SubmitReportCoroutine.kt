package app.post

import app.model.CommunityPost
import app.model.CommunityReactionRequest

// Removes the reaction when it is already the chosen one, otherwise sets it, then reloads the post.
suspend fun SubmitReportCoroutine(
    post: CommunityPost,
    targetId: String,
    presenter: PostDetailViewModel,
) {
    try {
        if (post.myReaction == targetId) {
            presenter.api.removeReaction("post", post.id)
        } else {
            presenter.api.setReaction("post", post.id, CommunityReactionRequest(targetId))
        }
        // The post reloads only after the reaction call succeeds, so a failed call skips the
        // reload.
        presenter.openPost(post.id)
    } catch (error: Exception) {
        // Any failure shows its exception message, which can be null.
        presenter.errorState.value = error.message
    }
}
