package app.model

import kotlinx.serialization.Serializable

/**
 * lat and lng have no defaults and must be supplied. final defaults to false.
 */
@Serializable
data class HourlyCheckoutRequest(
    val lat: Double,
    val lng: Double,
    val photoUrl: String? = null,
    val notes: String? = null,
    val final: Boolean = false,
)
