/*
 * Zero-argument click handler bound to one post. Every id branch passes the post's id to the
 * callback.
 */
package app.post

import app.model.CommunityPost

internal class PostActionLambda(
    private val callback: (String) -> Unit,
    private val post: CommunityPost,
    private val id: Int
) : Function0<Unit> { override fun invoke() {
        when (id) {
            0 -> callback(post.id)
            1 -> callback(post.id)
            else -> callback(post.id)
        }
    }
}
