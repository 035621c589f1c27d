/*
 * Toggles a post's saved mark on the server based on its current isSaved value, then refreshes
 * that one item. Any failure stores its message in errorState and skips the refresh.
 */
package app.post

import app.model.CommunityPost

class SyncCoroutine(
    val session: FeedViewModel,
    val item: CommunityPost,
) {
    suspend fun run() {
        try {
            if (item.isSaved) {
                session.api.unsavePost(item.id)
            } else {
                session.api.savePost(item.id)
            }
            session.refreshItem(item.id)
        } catch (exception: Exception) {
            session.errorState.value = exception.message
        }
    }
}
