package app.model

import kotlinx.serialization.Serializable

/**
 * Absent adjacentCodes decodes as an empty list; every other field may be null.
 */
@Serializable
data class LocationResolveResponse(
    val postalCode: String? = null,
    val city: String? = null,
    val region: String? = null,
    val country: String? = null,
    val neighborhoodName: String? = null,
    val adjacentCodes: List<String> = emptyList(),
    val neighborhoodId: String? = null,
    val neighborhood: NeighborhoodDocument? = null,
)
