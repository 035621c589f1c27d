package app.model

import kotlinx.serialization.Serializable

/**
 * Expenses summary: the period, per-category entries and totals keyed by
 * currency. Missing lists and maps default to empty.
 */
@Serializable
data class ExpensesSummaryEnvelope(
    val period: ExpensesSummaryPeriod? = null,
    val byCategory: List<ExpensesSummaryCategory> = emptyList(),
    val totalsByCurrency: Map<String, ExpensesSummaryCurrencyTotals> = emptyMap(),
)
