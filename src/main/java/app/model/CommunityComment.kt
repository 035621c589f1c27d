/*
 * Holds one community comment decoded with kotlinx.serialization, mapping snake_case JSON keys to
 * properties; only id is required, so sparse payloads still decode.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each body form is optional; an absent reaction_counts decodes to an empty map and an absent
 * status to active.
 */
@Serializable
data class CommunityComment(
    @SerialName("_id") val id: String,
    @SerialName("post_id") val postId: String? = null,
    @SerialName("parent_comment_id") val parentCommentId: String? = null,
    @SerialName("author_id") val authorId: String? = null,
    val author: CommunityAuthor? = null,
    @SerialName("body_md") val bodyMd: String? = null,
    @SerialName("body_html") val bodyHtml: String? = null,
    @SerialName("body_text") val bodyText: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("edited_at") val editedAt: String? = null,
    @SerialName("reaction_counts") val reactionCounts: Map<String, Int> = emptyMap(),
    @SerialName("my_reaction") val myReaction: String? = null,
    val status: String = "active",
)
