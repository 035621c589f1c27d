package app.model

import kotlinx.serialization.Serializable

/**
 * A single business expense. Only `id` is required; the other fields fall back to their defaults
 * when absent.
 */
@Serializable
data class Expense(
    val id: String,
    val category: String? = null,
    val amount: Double = 0.0,
    /** Defaults to CAD when the field is missing. */
    val currency: String = "CAD",
    val description: String? = null,
    val date: String? = null,
    val agreementId: String? = null,
    val receiptUrl: String? = null,
    val isTaxDeductible: Boolean = true,
    val billToClient: Boolean = false,
    val approvalStatus: String? = null,
    val approvedAt: String? = null,
    val approvedBy: String? = null,
    val rejectedAt: String? = null,
    val rejectedBy: String? = null,
    val chargedAt: String? = null,
    val notes: String? = null,
    val createdAt: String? = null,
)
