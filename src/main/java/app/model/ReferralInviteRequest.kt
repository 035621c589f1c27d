/*
 * Invite input in which channel is required, while invitee_contact may be left out and then
 * becomes null.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReferralInviteRequest(
    val channel: String,
    @SerialName("invitee_contact") val inviteeContact: String? = null,
)
