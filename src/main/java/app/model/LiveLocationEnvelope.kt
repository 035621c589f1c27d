/*
 * Decodes a live location payload holding an availability flag, an optional reason, coordinates,
 * update time and display name.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys leave available false and every other field null.
 */
@Serializable
data class LiveLocationEnvelope(
    val available: Boolean = false,
    val reason: String? = null,
    val lat: Double? = null,
    val lng: Double? = null,
    @SerialName("updated_at")
    val updatedAt: String? = null,
    @SerialName("display_name")
    val displayName: String? = null,
)
