/*
 * Serializable helper listing location body; city, region and neighborhood id map to
 * helper_-prefixed JSON keys and all default to null.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HelperListingLocationRequest(
    @SerialName("helper_city") val helperCity: String? = null,
    @SerialName("helper_region") val helperRegion: String? = null,
    @SerialName("helper_neighborhood_id") val helperNeighborhoodId: String? = null,
)
