package app.model

import ca.telbetec.mobile.core.model.Expense
import kotlinx.serialization.Serializable

/**
 * Missing fields decode as an empty list and zero, never failing.
 */
@Serializable
data class ExpensesEnvelope(
    val expenses: List<Expense> = emptyList(),
    val total: Int = 0,
)
