package app.model

import kotlinx.serialization.Serializable

/**
 * A missing available key decodes as false; lat and lng stay nullable.
 */
@Serializable
data class LiveLocationEnvelope(
    val available: Boolean = false,
    val reason: String? = null,
    val lat: Double? = null,
    val lng: Double? = null,
    val updatedAt: String? = null,
    val displayName: String? = null,
)
