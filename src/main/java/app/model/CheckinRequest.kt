package app.model

import kotlinx.serialization.Serializable

/** Request body for a check-in at the given coordinates. */
@Serializable
data class CheckinRequest(
    val lat: Double,
    val lng: Double,
    val photoUrl: String? = null,
    val notes: String? = null,
)
