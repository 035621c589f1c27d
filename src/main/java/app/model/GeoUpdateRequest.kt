package app.model

import kotlinx.serialization.Serializable

/**
 * Geo update request body. Field names match the server JSON wire format
 * exactly; both fields are required.
 */
@Serializable
public data class GeoUpdateRequest(
    public val lat: Double,
    public val lng: Double,
)
