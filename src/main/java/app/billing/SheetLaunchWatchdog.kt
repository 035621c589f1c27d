package app.billing

import android.util.Log
import androidx.lifecycle.Lifecycle
import app.context.AppContextHolder
import app.lifecycle.LifecycleHost
import kotlinx.coroutines.delay
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 2-second watchdog that converts a silent PaymentSheet rejection into
 * a user-visible failure.
 *
 * If the host is still RESUMED and the awaiting flag is still set after
 * the delay, no result is coming, so a [Failed] callback is forced.
 */
class SheetLaunchWatchdog(
    private val awaitingResult: AtomicBoolean,
    private val lifecycleOwner: LifecycleHost,
    private val onResult: (PaymentSheetLaunchResult) -> Unit,
) {
    /**
     * Must start after the launch flag is set. Each call reports at most one Failed.
     */
    suspend fun run() {
        // Two seconds lets the sheet open. Once it does, the host leaves RESUMED and the check
        // below fails.
        delay(2000L)
        // Still awaiting a result while the host stays resumed means the sheet never opened.
        val stillWaiting = awaitingResult.get() &&
            lifecycleOwner.currentState() == Lifecycle.State.RESUMED
        if (stillWaiting) {
            Log.w(
                "OrblyPaymentSheet",
                "PaymentSheet never opened (host still RESUMED after 2s). " +
                    "Stripe SDK silently rejected the launch.",
            )
            // Cleared before reporting, so a later check sees no pending launch.
            awaitingResult.set(false)
            val appContext = AppContextHolder.appContext
            var msg = "Couldn't open the payment sheet. Please try again; if this keeps happening, restart the app."
            if (appContext != null) {
                try {
                    // getString may throw. The English fallback is kept then.
                    msg = appContext.getString(2131886846)
                } catch (e: Throwable) {
                    // keep the default text
                }
            }
            onResult(Failed(msg))
        }
    }
}
