/*
 * Fetches the payout methods through the users API and stores the list on success or an error text
 * on failure. _loading is set before the request and cleared after it.
 */
package app.settings2

import android.content.Context
import app.context.AppContextHolder
import app.network.ApiErrorMapper.safeCall as runCatchingApi

internal suspend fun SettingsViewModel.loadPayoutMethodsJob() {
    _loading.value = true
    // Clears any earlier error, so a stale message does not remain while the new request runs.
    error.value = null
    runCatchingApi { usersApi.getPayoutMethods() }
        .onSuccess { envelope -> _payoutMethods.value = envelope.payoutMethods }
        .onFailure { throwable ->
            var message = throwable.message
            if (message == null) {
                val context: Context? = AppContextHolder.context
                // Built-in text is used when no context is available or the lookup fails
                message = "Unable to load payout methods"
                if (context != null) {
                    try {
                        message = context.getString(R.string.payout_error_load)
                    } catch (e: Throwable) {
                    }
                }
            }
            error.value = message
        }
    // Runs after either callback, so _loading returns to false on success and on failure.
    _loading.value = false
}
