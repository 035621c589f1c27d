/*
 * Decodes a resolved location from snake_case JSON, pairing postal and place names with
 * neighborhood data.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LocationResolveResponse(
    @SerialName("postal_code") val postalCode: String? = null,
    val city: String? = null,
    val region: String? = null,
    val country: String? = null,
    @SerialName("neighborhood_name") val neighborhoodName: String? = null,
    @SerialName("adjacent_codes") val adjacentCodes: List<String> = emptyList(),
    @SerialName("neighborhood_id") val neighborhoodId: String? = null,
    val neighborhood: NeighborhoodDocument? = null,
)
