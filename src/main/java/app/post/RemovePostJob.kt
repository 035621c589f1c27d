/*
 * Deletes one post through communityApi, then drops every post with that id from posts. On failure
 * the list is untouched and the exception message is stored.
 */
package app.post

import app.model.CommunityPost
import kotlinx.coroutines.CoroutineScope

class RemovePostJob(
    val primary: ScreenViewModel,
    val source: CommunityPost,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        try {
            primary.communityApi.deletePost(source.id)
            val posts = primary.posts
            posts.value = posts.value.filter { it.id != source.id }
        } catch (e: Exception) {
            primary.errorMessage.value = e.message
        }
    }
}
