/*
 * Sets or clears the user's reaction on one comment, then reloads the whole post through openPost
 * so the comment list reflects it; an exception from either call only sets the error text.
 */
package app.post

import app.model.CommunityReactionRequest
import app.model.CommunityComment

class CommentSaver(
    private val comment: CommunityComment,
    private val reaction: String,
    private val viewModel: PostViewModel,
    private val postId: String
) {
    suspend operator fun invoke() {
        try {
            // Choosing the current reaction again removes it
            if (comment.myReaction == reaction) {
                viewModel.api.removeReaction("comment", comment.id)
            } else {
                viewModel.api.setReaction("comment", comment.id, CommunityReactionRequest(reaction))
            }
            viewModel.openPost(postId)
        } catch (e: Exception) {
            viewModel.errorState.value = e.message
        }
    }
}
