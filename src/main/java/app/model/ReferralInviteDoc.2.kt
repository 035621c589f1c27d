package app.model

import kotlinx.serialization.Serializable

/**
 * One referral invite sent by the user.
 */
@Serializable
data class ReferralInviteDoc(
    val id: String? = null,
    val channel: String? = null,
    val inviteeContact: String? = null,
    val email: String? = null,
    val status: String? = null,
    val invitee: ReferralInvitee? = null,
    val createdAt: String? = null,
    val acceptedAt: String? = null,
)
