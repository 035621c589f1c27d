package app.settings

import app.model.TransactionDetailEnvelope

/**
 * Fetches the owner's transaction by its current transactionId, as the block wrapped by safeCall.
 */
class FetchTransactionLambda(
    private val owner: TransactionDetailViewModel,
) : suspend () -> TransactionDetailEnvelope {
    override suspend fun invoke(): TransactionDetailEnvelope = owner.usersApi.getTransaction(owner.transactionId)
}
