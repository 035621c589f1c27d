/*
 * Flips the post's RSVP, removing it when myRsvp equals userId and otherwise sending userId as the
 * status, then refreshes that item. Any exception's message, which may be null, becomes
 * errorState.
 */
package app.post

import app.model.CommunityPost
import app.model.CommunityRsvpRequest

suspend fun bookmarkToggle(post: CommunityPost, userId: String, viewModel: FeedViewModel) {
    try {
        if (post.myRsvp == userId) {
            viewModel.api.removeRsvp(post.id)
        } else {
            val request = CommunityRsvpRequest(status = userId)
            viewModel.api.rsvpToPost(post.id, request)
        }
        viewModel.refreshItem(post.id)
    } catch (e: Exception) {
        val msg = e.message
        viewModel.errorState.value = msg
    }
}
