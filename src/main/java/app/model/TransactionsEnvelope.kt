/*
 * Wraps the decoded `transactions` array; a missing `transactions` key yields an empty list.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class TransactionsEnvelope(
    val transactions: List<TransactionDoc> = emptyList(),
)
