package ca.telbetec.mobile.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A neighborhood the helper covers.
 */
@Serializable
data class HelperServiceAreaDto(
    @SerialName("neighborhood_id") val neighborhoodId: String,
    @SerialName("radius_km")       val radiusKm: Double? = null,
    @SerialName("travel_fee")      val travelFee: Double? = null,
)
