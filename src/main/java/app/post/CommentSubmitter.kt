/*
 * Posts a new comment, runs onSaved, then reloads the post; an exception at any step sets the
 * error text and skips the later steps.
 */
package app.post

import app.model.CommunityCreateCommentRequest

class CommentSubmitter(
    private val viewModel: PostViewModel,
    private val postId: String,
    private val username: String,
    private val body: String,
    private val onSaved: () -> Unit
) {
    suspend operator fun invoke() {
        try {
            try {
                viewModel.api.createComment(postId, CommunityCreateCommentRequest(body))
                onSaved()
                viewModel.openPost(postId)
            } catch (e: Exception) {
                viewModel.errorState.value = e.message
            }
        } finally {
            // Runs on success and failure alike, so the saving flag is always reset.
            viewModel.saving.value = false
        }
    }
}
