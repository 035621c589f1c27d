package app.model

import ca.telbetec.mobile.core.model.TransactionDoc
import kotlinx.serialization.Serializable

/**
 * A missing transactions key decodes to an empty list instead of failing.
 */
@Serializable
data class TransactionsEnvelope(val transactions: List<TransactionDoc> = emptyList())
