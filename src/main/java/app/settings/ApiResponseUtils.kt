package app.settings

import app.model.PayoutDocument
import app.model.PayoutMethod
import app.model.PayoutMethodsEnvelope
import app.model.PayoutsEnvelope
import app.model.TransactionDoc
import app.model.TransactionsEnvelope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/** The list inside an envelope (empty for a null envelope), and the cancellation check between calls. */
object ApiResponseUtils {
    fun checkCancelled(scope: CoroutineScope) = scope.ensureActive()

    fun nonNullItems(envelope: PayoutsEnvelope?): List<PayoutDocument> = envelope?.payouts.orEmpty()

    fun nonNullItems(envelope: PayoutMethodsEnvelope?): List<PayoutMethod> = envelope?.payoutMethods.orEmpty()

    fun nonNullItems(envelope: TransactionsEnvelope?): List<TransactionDoc> = envelope?.transactions.orEmpty()
}
