package app.model

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so sparse JSON still decodes; money is whole cents in Long, with
 * currency "CAD" and kind "payment" unless given.
 */
@Serializable
data class ReceiptDoc(
    val id: String? = null,
    val receiptNumber: String = "",
    val kind: String = "payment",
    val userId: String? = null,
    val seller: ReceiptOtherUser? = null,
    val otherUser: ReceiptOtherUser? = null,
    val agreementId: String? = null,
    val taskId: String? = null,
    val taskTitleSnapshot: String? = null,
    val amountCents: Long = 0,
    val currency: String = "CAD",
    val lineItems: List<ReceiptLineItem> = emptyList(),
    val subtotalCents: Long = 0,
    val feesCents: Long = 0,
    val totalCents: Long = 0,
    val paymentMethod: String? = null,
    val stripeReference: String? = null,
    val issuedAt: String? = null,
    val voided: Boolean = false,
    val voidReason: String? = null,
)
