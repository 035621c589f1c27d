package app.model

import kotlinx.serialization.Serializable

/** Envelope-wrapped list response. */
@Serializable
data class ExpensesEnvelope(
    val expenses: List<Expense> = emptyList(),
    val total: Int = 0
)
