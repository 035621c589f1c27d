package app.model

import kotlinx.serialization.Serializable

/**
 * Both limits may be null, and this class enforces no range on them.
 */
@Serializable
data class CircleInviteLinkRequest(val ttlDays: Int? = null, val maxUses: Int? = null)
