package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A single business expense. Only `id` is required; the other fields fall back to their defaults
 * when absent.
 */
@Serializable
data class Expense(
    @SerialName("_id") val id: String,
    val category: String? = null,
    val amount: Double = 0.0,
    /** Defaults to CAD when the field is missing. */
    val currency: String = "CAD",
    val description: String? = null,
    val date: String? = null,
    @SerialName("agreement_id") val agreementId: String? = null,
    @SerialName("receipt_url") val receiptUrl: String? = null,
    @SerialName("is_tax_deductible") val isTaxDeductible: Boolean = true,
    @SerialName("bill_to_client") val billToClient: Boolean = false,
    @SerialName("approval_status") val approvalStatus: String? = null,
    @SerialName("approved_at") val approvedAt: String? = null,
    @SerialName("approved_by") val approvedBy: String? = null,
    @SerialName("rejected_at") val rejectedAt: String? = null,
    @SerialName("rejected_by") val rejectedBy: String? = null,
    @SerialName("charged_at") val chargedAt: String? = null,
    val notes: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
)
