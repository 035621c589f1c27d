package app.model

import kotlinx.serialization.Serializable

/**
 * A missing comments key decodes as an empty list. A missing nextCursor decodes as null.
 */
@Serializable
data class CommunityCommentsList(
    val comments: List<CommunityComment> = emptyList(),
    val nextCursor: String? = null,
)
