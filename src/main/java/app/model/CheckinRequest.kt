package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Request body for a check-in at the given coordinates. */
@Serializable
data class CheckinRequest(
    val lat: Double,
    val lng: Double,
    @SerialName("photo_url") val photoUrl: String? = null,
    val notes: String? = null,
)
