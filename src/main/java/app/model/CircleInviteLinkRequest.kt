/*
 * Serializable body with optional ttl_days and max_uses JSON fields, each null unless given.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CircleInviteLinkRequest(
    @SerialName("ttl_days") val ttlDays: Int? = null,
    @SerialName("max_uses") val maxUses: Int? = null
)
