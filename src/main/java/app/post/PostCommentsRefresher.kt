/*
 * Deletes the given post and, only if that succeeds, calls onComplete; an exception from either
 * step is shown as the view model's error text rather than thrown.
 */
package app.post

import app.model.CommunityPost

class PostCommentsRefresher(
    private val viewModel: PostViewModel,
    private val request: CommunityPost,
    private val onComplete: () -> Unit
) {
    suspend operator fun invoke() {
        try {
            viewModel.api.deletePost(request.id)
        } catch (e: Exception) {
            viewModel.errorState.value = e.message
            return
        }
        try {
            onComplete()
        } catch (e: Exception) {
            viewModel.errorState.value = e.message
        }
    }
}
