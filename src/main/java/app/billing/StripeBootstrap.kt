package app.billing

import X3.g_2
import android.content.Context
import android.util.Log
import api.PaymentsApi
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import util.runSuspendCatching

/** Initializes Stripe once with the publishable key fetched from the payments API. */
class StripeBootstrap(val paymentsApi: PaymentsApi) {
    @Volatile
    var initialized: Boolean = false
    val mutex: Mutex = Mutex()
    @Volatile
    var publishableKey: String = ""

    /**
     * The mutex serializes callers, so concurrent calls fetch and initialize at most once. A
     * failed call leaves the state untouched and a later call retries.
     */
    suspend fun initialize(context: Context): Boolean = mutex.withLock {
        if (initialized && publishableKey.isNotBlank()) {
            return@withLock true
        }
        val result = runSuspendCatching(BootstrapKeyLoader(this))
        // A failed fetch, a null config and a null key all become blank.
        val resultKey = result.getOrNull()?.publishableKey ?: ""
        if (resultKey.isBlank()) {
            Log.w("StripeBootstrap", "Stripe publishable key not available — payments disabled")
            return@withLock false
        }
        val appContext = context.applicationContext
        g_2.k(appContext, resultKey)
        // Both fields are written only after g_2.k returns.
        publishableKey = resultKey
        initialized = true
        true
    }
}
