package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Response of a photo upload.
 * `photo_url` is the URL of the uploaded photo.
 */
@Serializable
data class PhotoUploadResponse(
    @SerialName("photo_url") val photoUrl: String,
)
