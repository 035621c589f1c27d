package app.model

import kotlinx.serialization.Serializable

/** Referral invite: channel + optional contact. */
@Serializable
data class ReferralInviteRequest(
    val channel: String,
    val inviteeContact: String? = null,
)
