package app.model

import kotlinx.serialization.Serializable

/**
 * A missing invites key decodes to an empty list rather than failing.
 */
@Serializable
internal data class ReferralInvitesEnvelope(
    val invites: List<ReferralInviteDoc> = emptyList(),
)
