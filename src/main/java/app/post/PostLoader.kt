/*
 * Loads a post with its first page of comments into the view model, first fetching the current
 * user's name when none is stored yet.
 */
package app.post

import app.context.AppContextHolder

class PostLoader(
    private val viewModel: PostViewModel,
    private val postId: String,
    private val page: Int
) {
    suspend operator fun invoke() {
        if (viewModel.currentUser.value == null) {
            val user = viewModel.usersApi.getCurrentUser().data?.user
            // Username first, display name as fallback.
            viewModel.currentUser.value = user?.username ?: user?.displayName
        }
        val result = viewModel.api.getPost(postId).data
        // A newer load has started meanwhile; drop this result
        if (page != viewModel.requestId) return
        if (result == null) {
            // Uses the localized not-found text when an app context exists and the lookup
            // succeeds, otherwise the English fallback.
            viewModel.errorState.value = AppContextHolder.appContext?.runCatching { getString(R.string.cms_not_found) }?.getOrDefault("Post not found") ?: "Post not found"
        } else {
            viewModel.detail.value = result.post
            viewModel.comments.value = result.comments?.comments.orEmpty()
            viewModel.cursor = result.comments?.nextCursor
            viewModel.hasMore.value = viewModel.cursor != null
        }
    }
}
