/*
 * Removes a post through the screen view model's api, then drops every entry with that post's id
 * from the local posts list; a thrown exception puts its message in errorMessage instead.
 */
package app.post

import kotlinx.coroutines.CoroutineScope
import app.model.CommunityPost

class RemoveItemCoroutine(
    val viewModelScope: ScreenViewModel,
    val onComplete: CommunityPost
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val post = onComplete
        val viewModel = viewModelScope
        try {
            viewModel.api.removePost(post.id)
            val remaining = ArrayList<CommunityPost>()
            // The local list is filtered only after removePost returns, so a failed call keeps the
            // post listed.
            for (item in viewModel.posts.value) {
                if (item.id != post.id) {
                    remaining.add(item)
                }
            }
            viewModel.posts.value = remaining
        } catch (e: Exception) {
            viewModel.errorMessage.value = e.message
        }
    }
}
