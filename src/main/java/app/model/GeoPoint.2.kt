package app.model

import kotlinx.serialization.Serializable

/**
 * Both fields may be null; coordinates length and order are not checked here.
 */
@Serializable
data class GeoPoint(
    val type: String? = null,
    val coordinates: List<Double>? = null,
)
