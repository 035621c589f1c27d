package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Checkout request for hourly billing:
 *   { "lat": Double, "lng": Double, "photo_url": String?, "notes": String?, "final": Bool }
 *
 * `final` defaults to false and is only written when true.
 */
@Serializable
data class HourlyCheckoutRequest(
    val lat: Double,
    val lng: Double,
    @SerialName("photo_url") val photoUrl: String? = null,
    val notes: String? = null,
    @SerialName("final") val isFinal: Boolean = false,
)
