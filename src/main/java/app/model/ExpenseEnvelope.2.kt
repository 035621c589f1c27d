package app.model

import kotlinx.serialization.Serializable

/**
 * Wraps one Expense; decoding fails if the expense field is absent.
 */
@Serializable
data class ExpenseEnvelope(
    val expense: Expense,
)
