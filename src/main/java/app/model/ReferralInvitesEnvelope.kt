/*
 * Wraps invites under the invites key, which decodes as an empty list when absent.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class ReferralInvitesEnvelope(
    val invites: List<ReferralInviteDoc> = emptyList(),
)
