/*
 * Decodes an image upload reply, which must carry url or decoding fails.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class CommunityImageUploadResponse(
    val url: String,
)
