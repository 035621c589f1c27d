/*
 * Serializable invite-link reply: token is required, while expires_at and max_uses fall back to
 * null when missing from the JSON.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CircleInviteLinkResponse(
    val token: String,
    @SerialName("expires_at") val expiresAt: String? = null,
    @SerialName("max_uses") val maxUses: Int? = null
)
