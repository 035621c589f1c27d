/*
 * Decodes one page of community posts; a missing or null next_cursor becomes null.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CommunityFeedResponse(
    val posts: List<CommunityPost> = emptyList(),
    @SerialName("next_cursor") val nextCursor: String? = null,
)
