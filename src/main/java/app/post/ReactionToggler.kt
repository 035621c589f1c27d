/*
 * Toggles the current user's reaction on a post, then asks the view model to refresh that post. A
 * failure skips the refresh and puts its message in errorState.
 */
package app.post

import app.model.CommunityReactionRequest
import app.model.CommunityPost

internal class ReactionToggler(
    private val viewModel: PostSearchViewModel,
    private val reaction: String,
    private val post: CommunityPost
) { suspend operator fun invoke() {
        try {
            // The choice comes from the post snapshot given at construction. With myReaction
            // "like", reaction "like" removes it, while "love" sets "love".
            val removing = post.myReaction == reaction
            val id = post.id
            if (removing) {
                viewModel.api.removeReaction("post", id)
            } else {
                viewModel.api.setReaction("post", id, CommunityReactionRequest(reaction))
            }
            viewModel.refreshItem(post.id)
        } catch (e: Exception) {
            viewModel.errorState.value = e.message
        }
    }
}
