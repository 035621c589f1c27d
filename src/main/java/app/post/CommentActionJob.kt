/*
 * Removes the post's RSVP when myRsvp equals commentId, and otherwise RSVPs with commentId as the
 * status. It then reloads the page with replyText, and any exception's message goes to errorFlow.
 */
package app.post

import app.model.CommunityPost
import app.model.CommunityRsvpRequest

suspend fun commentAction(post: CommunityPost, commentId: String, viewModel: ScreenViewModel, replyText: String) {
    try {
        if (post.myRsvp == commentId) {
            viewModel.api.removeRsvp(id = post.id)
        } else {
            val request = CommunityRsvpRequest(status = commentId)
            viewModel.api.rsvpToPost(
                id = post.id,
                request = request
            )
        }
        viewModel.loadPage(replyText)
    } catch (e: Exception) {
        val msg = e.message
        viewModel.errorFlow.value = msg
    }
}
