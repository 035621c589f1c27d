/*
 * Unsaves the post when isSaved is true and saves it otherwise, then reloads the page with postId.
 * Any exception's message goes to errorFlow.
 */
package app.post

import app.model.CommunityPost

suspend fun visibilityUpdate(post: CommunityPost, viewModel: ScreenViewModel, postId: String) {
    try {
        if (post.isSaved) {
            viewModel.api.unsavePost(postId = post.id)
        } else {
            viewModel.api.savePost(postId = post.id)
        }
        viewModel.loadPage(postId)
    } catch (e: Exception) {
        val msg = e.message
        viewModel.errorFlow.value = msg
    }
}
