package app.model

import kotlinx.serialization.Serializable

/**
 * One community post with its first page of comments (CommunityPostDetail in the original
 * serializer). Wire names follow ca.telbetec.mobile.core.model.CommunityPostDetailSerializer: post
 * is required, comments is optional and defaults to null.
 */
@Serializable
data class PostDetail(
    val post: CommunityPost,
    val comments: CommunityCommentsList? = null,
)
