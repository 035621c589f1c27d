/*
 * Toggles a reaction on a post: it clears the reaction when myReaction equals userId, and
 * otherwise sets userId as the emoji. It then refreshes the item, and a failure writes the
 * exception's message to errorState.
 */
package app.post

import app.model.CommunityPost
import app.model.CommunityReactionRequest

suspend fun toggleLike(post: CommunityPost, userId: String, viewModel: FeedViewModel) {
    try {
        if (post.myReaction == userId) {
            // Reactions are addressed by an entity type plus the post's id.
            val reactionType = "post"
            val entityId = post.id
            viewModel.api.removeReaction(reactionType, entityId)
        } else {
            val reactionType = "post"
            val entityId = post.id
            val request = CommunityReactionRequest(emoji = userId)
            viewModel.api.setReaction(reactionType, entityId, request)
        }
        viewModel.refreshItem(post.id)
    } catch (e: Exception) {
        val msg = e.message
        viewModel.errorState.value = msg
    }
}
