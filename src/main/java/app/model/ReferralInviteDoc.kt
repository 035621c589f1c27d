/*
 * Holds one referral invite for kotlinx.serialization; @SerialName maps keys such as _id and
 * created_at to camelCase properties.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so keys missing from the input still decode.
 */
@Serializable
data class ReferralInviteDoc(
    @SerialName("_id") val id: String? = null,
    val channel: String? = null,
    @SerialName("invitee_contact") val inviteeContact: String? = null,
    val email: String? = null,
    val status: String? = null,
    val invitee: ReferralInvitee? = null,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("accepted_at") val acceptedAt: String? = null,
)
