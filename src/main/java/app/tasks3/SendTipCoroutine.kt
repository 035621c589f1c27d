/*
 * Sends a tip of amount for agreement tipName and publishes the outcome to the store's tip state
 * flows.
 */
package app.tasks3

import app.context.AppContextHolder

import app.network.ApiErrorMapper

@Suppress("UNCHECKED_CAST")
internal class SendTipCoroutine(
    private val store: TaskDetailViewModel2,
    private val tipName: String,
    private val amount: Double
) {
    suspend operator fun invoke() {
        val result = ApiErrorMapper.safeCall {
            store.agreementsApi.setNumber(tipName, TipRequest(amount))
        }
        // Records the agreement and a "tip" completion key, then posts a TipSuccess. Its label
        // falls back to fixed text if there is no context or the lookup fails.
        result.onSuccess {
            store.pendingAgreementId = tipName
            store.completionKey = "tip"
            store.tipResult.value = TipSuccess(
                result = it,
                kind = TipKind.TIP,
                paymentLabel = AppContextHolder.context?.let { ctx ->
                    runCatching { ctx.getString(R.string.tasks3_tip) }.getOrDefault("Acme tip")
                } ?: "Acme tip"
            )
        }
        // Shows the error message, or else a localized or fixed failure text.
        result.onFailure {
            store.tipError.value = it.message ?: AppContextHolder.context?.let { ctx ->
                runCatching { ctx.getString(R.string.agreements_send_tip_failed) }.getOrDefault("Could not send tip")
            } ?: "Could not send tip"
        }
        // Runs after either outcome, so the sending flag is always reset.
        store.tipSending.value = false
    }


}
