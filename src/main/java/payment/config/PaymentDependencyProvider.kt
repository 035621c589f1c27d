/*
 * Supplies one of two objects depending on providerIndex: index 0 yields a cached configuration
 * built from stored preferences, and any other index yields the Application from the context
 * provider.
 */
package payment.config

import B8.d_2
import android.app.Application
import android.content.Context
import c6.q_2
import q5.e_2

class PaymentDependencyProvider(
    private val module: e_2,
    private val contextProvider: d_2,
    private val providerIndex: Int,
) : d_2 {
    override fun get(): Any? =
        when (providerIndex) {
            0 -> {
                val context = contextProvider.get() as Context
                // A non-null static value is reused, so preferences are read only until the first
                // success.
                var configuration: c6.r? = c6.r.n
                if (configuration == null) {
                    val preferences = q_2(context).a
                    val publishableKey = preferences.getString("key_publishable_key", null)
                    configuration =
                        if (publishableKey != null) {
                            c6.r(publishableKey, preferences.getString("key_account_id", null))
                        } else {
                            null
                        }
                    if (configuration == null) {
                        // Without a stored publishable key there is nothing to build from, so this
                        // fails instead of returning null.
                        throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
                    }
                    c6.r.n = configuration
                }
                configuration
            }

            else -> {
                contextProvider.get() as Application
            }
        }
}
