package app.post

import app.model.CommunityPost
import app.model.CommunityRsvpRequest

// Removes the RSVP when it is already the chosen one, otherwise sets it, then reloads the post.
suspend fun SubmitFlagCoroutine(
    post: CommunityPost,
    targetId: String,
    presenter: PostDetailViewModel,
) {
    try {
        if (post.myRsvp == targetId) {
            presenter.api.removeRsvp(post.id)
        } else {
            presenter.api.rsvpToPost(post.id, CommunityRsvpRequest(targetId))
        }
        // The reload runs only when the RSVP call succeeds.
        presenter.openPost(post.id)
    } catch (error: Exception) {
        presenter.errorState.value = error.message
    } finally {
        // isRefreshing is cleared on success and failure alike, after any reload.
        presenter.isRefreshing = false
    }
}
