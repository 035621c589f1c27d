package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Geo update response. Every field the server can omit is defaulted;
 * `@SerialName` only where the wire name is snake_case.
 */
@Serializable
public data class GeoUpdateResponse(
    public val stored: Boolean = false,
    public val neighborhood: NeighborhoodDocument? = null,
    @SerialName("postal_code") public val postalCode: String? = null,
    public val city: String? = null,
    // Never null; empty when the server omits it.
    @SerialName("adjacent_codes") public val adjacentCodes: List<String> = emptyList(),
)
