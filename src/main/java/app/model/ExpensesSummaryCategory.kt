/*
 * Holds one category's expense totals decoded from JSON, mapping snake_case keys onto camelCase
 * properties.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing totals and counts decode as zero.
 */
@Serializable
data class ExpensesSummaryCategory(
    val category: String? = null,
    val currency: String? = null,
    @SerialName("total_amount") val totalAmount: Double = 0.0,
    val count: Int = 0,
    @SerialName("tax_deductible_amount") val taxDeductibleAmount: Double = 0.0,
)
