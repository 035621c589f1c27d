package app.model

import kotlinx.serialization.Serializable

/**
 * GeoJSON Point value class. `coordinates` is **longitude-then-latitude** per
 * GeoJSON. Field names mirror the server JSON directly.
 */
@Serializable
public data class GeoPoint(
    public val type: String? = null,
    public val coordinates: List<Double>? = null,
)
