package app.model

import kotlinx.serialization.Serializable

/**
 * A trending tag together with its post count.
 */
@Serializable
data class CommunityTagsTrending(
    val tag: String,
    val postCount: Int,
)
