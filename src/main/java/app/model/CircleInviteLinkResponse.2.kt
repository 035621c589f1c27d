package app.model

import kotlinx.serialization.Serializable

/**
 * Only token is required, and a missing expiresAt or maxUses decodes as null.
 */
@Serializable
data class CircleInviteLinkResponse(
    val token: String,
    val expiresAt: String? = null,
    val maxUses: Int? = null,
)
