/*
 * Serializes Stripe setup behind a mutex. A call returns true at once if the object is initialized
 * and a non-blank key is already recorded. Otherwise it loads the configuration through
 * BootstrapKeyLoader, and only a non-blank key leads to PaymentConfiguration.init and to setting
 * the two volatile fields. A fetch that yields no key returns false and leaves both fields
 * unchanged, so a later call tries again.
 */
package app.billing

import android.content.Context
import android.util.Log
import app.api.StripeApi
import app.util.runSuspendCatching
import com.stripe.android.PaymentConfiguration
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Initializes Stripe once with the publishable key fetched from the payments API. */
class StripeBootstrap(val paymentsApi: StripeApi) {
    @Volatile
    var initialized: Boolean = false
    val mutex: Mutex = Mutex()
    @Volatile
    var publishableKey: String = ""

    suspend fun initialize(context: Context): Boolean = mutex.withLock {
        if (initialized && publishableKey.isNotBlank()) {
            return@withLock true
        }
        val result = runSuspendCatching(BootstrapKeyLoader(this))
        val resultKey = result.getOrNull()?.publishableKey ?: ""
        if (resultKey.isBlank()) {
            Log.w("StripeBootstrap", "Stripe publishable key not available — payments disabled")
            return@withLock false
        }
        val appContext = context.applicationContext
        PaymentConfiguration.init(appContext, resultKey)
        // Both fields are written only after PaymentConfiguration.init returns.
        publishableKey = resultKey
        initialized = true
        true
    }
}
