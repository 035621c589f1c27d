package app.model

import kotlinx.serialization.Serializable

/**
 * category and currency may be null. Missing amounts and count read as zero.
 */
@Serializable
internal data class ExpensesSummaryCategory(
    val category: String? = null,
    val currency: String? = null,
    val totalAmount: Double = 0.0,
    val count: Int = 0,
    val taxDeductibleAmount: Double = 0.0,
)
