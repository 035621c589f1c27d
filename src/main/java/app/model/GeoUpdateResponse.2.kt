package app.model

import kotlinx.serialization.Serializable

/**
 * A missing stored flag decodes as false; missing codes become empty.
 */
@Serializable
data class GeoUpdateResponse(
    val stored: Boolean = false,
    val neighborhood: NeighborhoodDocument? = null,
    val postalCode: String? = null,
    val city: String? = null,
    val adjacentCodes: List<String> = emptyList()
)
