/*
 * Fetches up to 50 comments after the stored cursor and appends them to the view model's list
 * unless a newer load has begun; the loading-more flag is cleared on every exit, including an
 * empty response.
 */
package app.post

class CommentPageLoader(
    private val viewModel: PostViewModel,
    private val postId: String,
    private val cursor: String,
    private val requestId: Int
) {
    suspend operator fun invoke() {
        try {
            val body = viewModel.api.getComments(postId, cursor, 50).data ?: return
            // A newer load has started meanwhile; drop this page
            if (requestId != viewModel.requestId) return
            viewModel.comments.value = viewModel.comments.value + body.comments
            viewModel.cursor = body.nextCursor
            // A null next cursor means there are no more pages.
            viewModel.hasMore.value = viewModel.cursor != null
        } catch (e: Exception) {
            viewModel.errorState.value = e.message
        } finally {
            viewModel.loadingMore.value = false
        }
    }
}
