package app.model

import kotlinx.serialization.Serializable

/**
 * Only the first five fields are required; tax deductible defaults true.
 */
@Serializable
data class ExpenseCreateRequest(
    val category: String,
    val amount: Double,
    val currency: String,
    val description: String,
    val date: String,
    val agreementId: String? = null,
    val receiptUrl: String? = null,
    val isTaxDeductible: Boolean = true,
    val billToClient: Boolean = false,
    val notes: String? = null
)
