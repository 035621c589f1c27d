/*
 * Sends one reaction change for a post: the requested kind is removed when it equals the post's
 * current reaction, and set otherwise. The page for reactionKey is then reloaded, and any
 * exception from the call or the reload posts a failure text to resultFlow instead.
 */
package app.post

import app.context.AppContextHolder
import app.model.CommunityPost
import app.model.CommunityReactionRequest

/** Toggles a reaction (or swaps its kind) and reloads the page on success. */
internal class ReactionUpdater(
    private val post: CommunityPost,
    private val reactionType: String,
    private val viewModel: ScreenViewModel,
    private val reactionKey: String
) {
    suspend fun update() {
        try {
            // Example: myReaction "like" with reactionType "like" removes it, while a myReaction
            // of null or "love" sets "like".
            if (post.myReaction == reactionType) {
                viewModel.api.removeReaction(targetType = "post", targetId = post.id)
            } else {
                viewModel.api.setReaction(
                    targetType = "post",
                    targetId = post.id,
                    body = CommunityReactionRequest(reactionType = reactionType)
                )
            }
            viewModel.loadPage(reactionKey)
        } catch (e: Exception) {
            // The English text is used when there is no context or the string lookup throws.
            val text = runCatching {
                AppContextHolder.context?.getString(R.string.error_reaction_update_failed)
            }.getOrNull() ?: "Couldn't update your reaction. Please try again."
            viewModel.resultFlow.value = UiMessage(text, false)
        }
    }
}
