/*
 * Holds a single Expense under an expense key for JSON decoding.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable data class ExpenseEnvelope(val expense: Expense)
