/*
 * Deletes a post on the server, then drops it from the view model's list. The list changes only
 * after deletePost succeeds, and a failure's message goes to errorState.
 */
package app.post

import app.model.CommunityPost

internal class PostRemover(
    private val viewModel: PostSearchViewModel,
    private val post: CommunityPost
) { suspend operator fun invoke() {
        try {
            viewModel.api.deletePost(post.id)
            val currentList = viewModel.posts.value
            // Removes every entry with that id, duplicates included.
            val newList = currentList.filter { it.id != post.id }
            viewModel.posts.value = newList
        } catch (e: Exception) {
            viewModel.errorState.value = e.message
        }
    }
}
