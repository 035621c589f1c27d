package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Kotlin form of ExpensesSummaryCurrencyTotals.java (kept out of the build), so that
 * ExpensesSummaryEnvelope can be serialized. Wire names and defaults follow
 * ExpensesSummaryCurrencyTotalsSerializer: every key is optional and defaults to zero.
 */
@Serializable
data class ExpensesSummaryCurrencyTotals(
    @SerialName("total_expenses") val totalExpenses: Double = 0.0,
    @SerialName("total_count") val totalCount: Int = 0,
    @SerialName("tax_deductible_total") val taxDeductibleTotal: Double = 0.0,
    @SerialName("total_earnings") val totalEarnings: Double = 0.0,
    @SerialName("net_income") val netIncome: Double = 0.0,
)
