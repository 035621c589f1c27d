/*
 * Toggles a post's saved state through the API, then reloads it with openPost. An exception's
 * message goes to the view model's error flow.
 */
package app.post

import app.model.CommunityPost

@Suppress("UNCHECKED_CAST")
internal suspend fun reloadPostCoroutine(
    viewModel: PostDetailViewModel,
    post: CommunityPost
) {
    try {
        if (post.isSaved) {
            viewModel.api.unsavePost(post.id)
        } else {
            viewModel.api.savePost(post.id)
        }
        viewModel.openPost(post.id)
    } catch (e: Exception) {
        viewModel.errorState.value = e.message
    }
}
