/*
 * Sends a payment configuration to the callback only when the query state equals the selected
 * intent's payment intent id. Both Compose states are read at call time, so the latest values
 * decide.
 */
package app.tasks3

import androidx.compose.runtime.MutableState
import app.billing.PaymentIntentConfig

internal class NotifyMatchingSelection(
    private val callback: (PaymentIntentConfig) -> Unit,
    private val selection: MutableState<PaymentIntentContext?>,
    private val query: MutableState<String?>,
) {
    operator fun invoke() {
        // With nothing selected, the callback is not called.
        val s = selection.value ?: return
        val q = query.value
        val intent = s.intent
        if (q != intent.paymentIntentId) return
        // The merchant name comes from the selection, and isSetupIntent is always false.
        callback(
            PaymentIntentConfig(
                clientSecret = intent.clientSecret,
                customerId = intent.customerId,
                ephemeralKey = intent.ephemeralKey,
                merchantDisplayName = s.merchantDisplayName,
                isSetupIntent = false,
            )
        )
    }
}
