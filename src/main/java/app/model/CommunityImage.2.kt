package app.model

import kotlinx.serialization.Serializable

/**
 * url is required; width and height stay null when dimensions are omitted.
 */
@Serializable
data class CommunityImage(
    val url: String,
    val width: Int? = null,
    val height: Int? = null,
)
