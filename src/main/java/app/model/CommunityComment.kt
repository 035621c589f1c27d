package app.model

import kotlinx.serialization.Serializable

/**
 * Only id is required; a missing status decodes as "active" and missing reactionCounts as empty.
 */
@Serializable
data class CommunityComment(
    val id: String,
    val postId: String? = null,
    val parentCommentId: String? = null,
    val authorId: String? = null,
    val author: CommunityAuthor? = null,
    val bodyMd: String? = null,
    val bodyHtml: String? = null,
    val bodyText: String? = null,
    val createdAt: String? = null,
    val editedAt: String? = null,
    val reactionCounts: Map<String, Int> = emptyMap(),
    val myReaction: String? = null,
    val status: String = "active",
)
