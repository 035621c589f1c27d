/*
 * Wraps a list of tag entries; input without a tags key decodes to an empty list.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class CommunityTagsTrendingResponse(
    val tags: List<CommunityTagsTrending> = emptyList(),
)
