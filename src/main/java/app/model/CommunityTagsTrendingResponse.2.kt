package app.model

import kotlinx.serialization.Serializable

/**
 * A missing tags field decodes as an empty list rather than failing.
 */
@Serializable
data class CommunityTagsTrendingResponse(val tags: List<CommunityTagsTrending> = emptyList())
