package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Expenses summary: the period, per-category entries and totals keyed by
 * currency. Missing lists and maps default to empty.
 */
@Serializable
data class ExpensesSummaryEnvelope(
    val period: ExpensesSummaryPeriod? = null,
    @SerialName("by_category") val byCategory: List<ExpensesSummaryCategory> = emptyList(),
    @SerialName("totals_by_currency") val totalsByCurrency: Map<String, ExpensesSummaryCurrencyTotals> = emptyMap(),
)
