/*
 * Describes one session as decoded JSON; every field is nullable and defaults to null, so any
 * subset of keys decodes.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionDoc(
    @SerialName("_id") val id: String? = null,
    val device: String? = null,
    @SerialName("ip_address") val ipAddress: String? = null,
    @SerialName("last_seen_at") val lastSeenAt: String? = null,
    @SerialName("is_current") val isCurrent: Boolean? = null,
)
