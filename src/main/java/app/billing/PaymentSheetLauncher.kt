package app.billing

import android.content.Context
import android.util.Log
import app.context.AppContextHolder
import app.lifecycle.LifecycleHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean
import com.stripe.android.paymentsheet.PaymentSheet

/**
 * Launches Stripe's PaymentSheet for [config]:
 *
 *  1. Waits for the Stripe bootstrap to settle.
 *  2. Builds a PaymentSheet configuration from the customer credentials.
 *  3. Marks [launching] while a sheet result is awaited and starts a
 *     watchdog for a launch that never opens.
 */
class PaymentSheetLauncher(
    private val bootstrapper: StripeBootstrap,
    private val context: Context,
    private val onResult: (PaymentSheetLaunchResult) -> Unit,
    private val config: PaymentIntentConfig,
    private val launching: AtomicBoolean,
    private val paymentSheet: PaymentSheet,
    private val scope: CoroutineScope,
    private val lifecycleOwner: LifecycleHost,
) {
    /**
     * Suspending entry — call from a coroutine. On any failure branch,
     * surfaces [Failed] via [onResult] and returns silently.
     */
    suspend fun launch() {
        // The bootstrap must succeed before any sheet call. A false result reports Failed and
        // skips the launch.
        val ready = bootstrapper.initialize(context)
        if (!ready) {
            Log.w("OrblyPaymentSheet", "Stripe bootstrap not ready; skipping PaymentSheet launch")
            val appContext = AppContextHolder.appContext
            var message = "Payments are not available"
            if (appContext != null) {
                try {
                    // getString may throw. The default English text is kept then.
                    message = appContext.getString(2131886949)
                } catch (e: Throwable) {
                    // keep the default text
                }
            }
            onResult(Failed(message))
            return
        }
        // Refuse to launch without customer session credentials.
        if (config.customerId.isBlank() || config.ephemeralKey.isBlank()) {
            Log.w(
                "OrblyPaymentSheet",
                "Missing customer session (customerId=${!config.customerId.isBlank()}, " +
                    "ephemeralKey=${!config.ephemeralKey.isBlank()}); refusing to launch",
            )
            val appContext = AppContextHolder.appContext
            var message = "Payment account not ready \u2014 please try again"
            if (appContext != null) {
                try {
                    message = appContext.getString(2131886946)
                } catch (e: Throwable) {
                    // keep the default text
                }
            }
            onResult(Failed(message))
            return
        }
        // Legacy ephemeral-key access: the public two-argument form builds it from the key.
        val customer = PaymentSheet.CustomerConfiguration(config.customerId, config.ephemeralKey)
        val sheetConfig = PaymentSheet.Configuration(
            merchantDisplayName = config.merchantDisplayName,
            customer = customer,
            allowsDelayedPaymentMethods = true,
        )
        // The flag stays set until a result arrives or the watchdog fires.
        try {
            // Set before presenting, so a result delivered during the call still clears it.
            // Setting it afterwards would leave it true and let the watchdog fire falsely.
            launching.set(true)
            // Confirm a SetupIntent or a PaymentIntent depending on the config.
            if (config.isSetupIntent) {
                // Both branches present the same sheet; only the kind of intent differs.
                paymentSheet.presentWithSetupIntent(
                    config.clientSecret,
                    sheetConfig,
                )
            } else {
                paymentSheet.presentWithPaymentIntent(
                    config.clientSecret,
                    sheetConfig,
                )
            }
        } catch (t: Throwable) {
            // Clear the flag so this failed launch is not treated as pending. The watchdog is
            // never started on this path.
            launching.set(false)
            Log.e("OrblyPaymentSheet", "presentWithPaymentIntent/SetupIntent threw", t)
            // Prefers the exception's own message. Otherwise it uses a resource string, then fixed
            // English text.
            var message = t.localizedMessage
            if (message == null) {
                val appContext = AppContextHolder.appContext
                message = "Could not open checkout"
                if (appContext != null) {
                    try {
                        message = appContext.getString(2131886822)
                    } catch (e: Throwable) {
                        // keep the default text
                    }
                }
            }
            onResult(Failed(message))
            return
        }

        // Watchdog: report a failure if the sheet never opens.
        scope.launch {
            SheetLaunchWatchdog(launching, lifecycleOwner, onResult).run()
        }
    }
}
