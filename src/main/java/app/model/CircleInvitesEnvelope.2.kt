package app.model

import ca.telbetec.mobile.core.model.CircleInviteDocument
import kotlinx.serialization.Serializable

/**
 * count is decoded on its own; nothing here ties it to invites.size.
 */
@Serializable
data class CircleInvitesEnvelope(
    val invites: List<CircleInviteDocument> = emptyList(),
    val count: Int = 0,
)
