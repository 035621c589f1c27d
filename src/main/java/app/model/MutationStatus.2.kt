package app.model

import kotlinx.serialization.Serializable

/**
 * Generic, all-optional mutation response body.
 */
@Serializable
data class MutationStatus(
    val saved: Boolean? = null,
    val removed: Boolean? = null,
    val changed: Boolean? = null,
    val queued: Boolean? = null,
    val deleted: Boolean? = null,
    val deactivated: Boolean? = null,
    val role: String? = null,
    val offerId: String? = null,
    val conversationId: String? = null,
    val reviewId: String? = null,
    val user: UserDocument? = null,
    val status: String? = null,
    val paymentAction: PaymentActionResponse? = null,
    val declineCode: String? = null,
    val bookingConflicts: BookingConflictSummary? = null,
)
