package app.model

import kotlinx.serialization.Serializable

/**
 * url has no default, so decoding fails if the response omits it.
 */
@Serializable
data class CommunityImageUploadResponse(
    val url: String,
)
