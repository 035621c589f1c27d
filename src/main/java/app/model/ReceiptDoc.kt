/*
 * Describes a receipt record for kotlinx serialization, mapping snake_case JSON keys onto
 * camelCase properties through SerialName. Each property has a default, so a payload lacking any
 * key still decodes. Money is held as whole cents in Long fields, and currency defaults to CAD.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class keeps no link between the cent fields, so totalCents is stored as sent rather than
 * computed from subtotalCents plus feesCents.
 */
@Serializable
data class ReceiptDoc(
    @SerialName("_id") val id: String? = null,
    @SerialName("receipt_number") val receiptNumber: String = "",
    val kind: String = "payment",
    @SerialName("user_id") val userId: String? = null,
    val seller: ReceiptOtherUser? = null,
    @SerialName("other_user") val otherUser: ReceiptOtherUser? = null,
    @SerialName("agreement_id") val agreementId: String? = null,
    @SerialName("task_id") val taskId: String? = null,
    @SerialName("task_title_snapshot") val taskTitleSnapshot: String? = null,
    @SerialName("amount_cents") val amountCents: Long = 0,
    val currency: String = "CAD",
    @SerialName("line_items") val lineItems: List<ReceiptLineItem> = emptyList(),
    @SerialName("subtotal_cents") val subtotalCents: Long = 0,
    @SerialName("fees_cents") val feesCents: Long = 0,
    @SerialName("total_cents") val totalCents: Long = 0,
    @SerialName("payment_method") val paymentMethod: String? = null,
    @SerialName("stripe_reference") val stripeReference: String? = null,
    @SerialName("issued_at") val issuedAt: String? = null,
    val voided: Boolean = false,
    @SerialName("void_reason") val voidReason: String? = null,
)
