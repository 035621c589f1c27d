/*
 * Carries the outcome of a write request, decoded with kotlinx.serialization. Each flag,
 * identifier and nested result is nullable with a null default, so a response that leaves out any
 * key still decodes.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The per-field SerialName entries map snake_case JSON keys such as offer_id and booking_conflicts
 * onto the camelCase properties.
 */
@Serializable
@SerialName("ca.telbetec.mobile.core.model.MutationStatus")
data class MutationStatus(
    val saved: Boolean? = null,
    val removed: Boolean? = null,
    val changed: Boolean? = null,
    val queued: Boolean? = null,
    val deleted: Boolean? = null,
    val deactivated: Boolean? = null,
    val role: String? = null,
    @SerialName("offer_id") val offerId: String? = null,
    @SerialName("conversation_id") val conversationId: String? = null,
    @SerialName("review_id") val reviewId: String? = null,
    val user: UserDocument? = null,
    val status: String? = null,
    @SerialName("payment_action") val paymentAction: PaymentActionResponse? = null,
    @SerialName("decline_code") val declineCode: String? = null,
    @SerialName("booking_conflicts") val bookingConflicts: BookingConflictSummary? = null,
)
