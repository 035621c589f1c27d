/*
 * Wraps the transaction-detail fetch as a suspend lambda so ApiErrorMapper.safeCall can run it
 * with the owner's transactionId.
 */
package app.settings

import app.model.ApiResponse
import app.model.TransactionDetailEnvelope

class FetchTransactionLambda(
    private val owner: TransactionDetailViewModel,
) : suspend () -> ApiResponse<TransactionDetailEnvelope> {
    override suspend fun invoke(): ApiResponse<TransactionDetailEnvelope> = owner.usersApi.getTransaction(owner.transactionId)
}
