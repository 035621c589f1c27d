package app.billing

import android.util.Log
import app.context.AppContextHolder
import com.stripe.android.paymentsheet.PaymentSheetResult
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Maps the Stripe-emitted [PaymentSheetResult] into the
 * [PaymentSheetLaunchResult] shape Compose callers observe.
 *
 * [awaitingResult] is flipped back to `false` on every path so subsequent
 * launches are clean. [onResult] is the Compose-layer terminal callback.
 */
class PaymentResultHandler(
    val awaitingResult: AtomicBoolean,
    val onResult: (PaymentSheetLaunchResult) -> Unit,
) {
    fun handleResult(result: PaymentSheetResult) {
        // Cleared before dispatch, so the watchdog finds nothing pending and does not report a
        // second Failed.
        awaitingResult.set(false)
        when (result) {
            is PaymentSheetResult.Completed ->
                onResult(Completed)

            is PaymentSheetResult.Canceled ->
                onResult(Canceled)

            is PaymentSheetResult.Failed -> {
                Log.e("OrblyPaymentSheet", "PaymentSheet failed", result.error)
                // Fall back to a localized message when Stripe gives none.
                var message = result.error.localizedMessage
                // Prefers the exception's own message. Otherwise it uses a resource string, then
                // fixed English text.
                if (message == null) {
                    val appContext = AppContextHolder.appContext
                    message = "Payment failed"
                    if (appContext != null) {
                        try {
                            // getString may throw. The English fallback is kept then.
                            message = appContext.getString(2131886947)
                        } catch (e: Throwable) {
                            // keep the default text
                        }
                    }
                }
                onResult(Failed(message))
            }
        }
    }
}
