/*
 * Forwards every parameter of this private composable unchanged to postCard under the same names,
 * adding no state, logic or defaults of its own.
 */
package app.post

import androidx.compose.runtime.Composable
import app.model.CommunityPost

/** Bridges the feed callbacks to [postCard]. */
@Composable
private fun PostCardContent(
    post: CommunityPost,
    onOpen: () -> Unit,
    onLike: (type: String) -> Unit,
    onComment: (text: String) -> Unit,
    onShare: (text: String?) -> Unit,
    onSave: () -> Unit,
    onFollow: () -> Unit,
    onHide: () -> Unit,
    onMore: () -> Unit,
    isSelected: Boolean,
    index: Int
) {
    // Named arguments keep the five () -> Unit callbacks matched to their own parameters, whatever
    // order postCard declares them in.
    postCard(
        post = post,
        onOpen = onOpen,
        onLike = onLike,
        onComment = onComment,
        onShare = onShare,
        onSave = onSave,
        onFollow = onFollow,
        onHide = onHide,
        onMore = onMore,
        isSelected = isSelected,
        index = index
    )
}
