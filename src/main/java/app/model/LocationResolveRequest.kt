/*
 * Serializable request with a postal code, country and lat/lng coordinates, each nullable and null
 * by default.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LocationResolveRequest(
    @SerialName("postal_code") val postalCode: String? = null,
    val country: String? = null,
    val lat: Double? = null,
    val lng: Double? = null
)
