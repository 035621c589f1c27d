package app.model

import kotlinx.serialization.Serializable

/**
 * A missing posts key decodes to an empty list, never null; nextCursor may be null.
 */
@Serializable
data class CommunityFeedResponse(
    val posts: List<CommunityPost> = emptyList(),
    val nextCursor: String? = null,
)
