package app.model

import kotlinx.serialization.Serializable

/**
 * Each location part is optional and may be set or omitted independently.
 */
@Serializable
data class HelperListingLocationRequest(
    val helperCity: String? = null,
    val helperRegion: String? = null,
    val helperNeighborhoodId: String? = null,
)
