/*
 * Deletes one payout method through the users API as an extension on SettingsViewModel, then
 * reports the outcome through postResult with a message and an error flag.
 */
package app.settings2

import android.content.Context
import app.context.AppContextHolder
import app.network.ApiErrorMapper.safeCall as runCatchingApi

internal suspend fun SettingsViewModel.deletePayoutMethodJob(methodId: String) {
    runCatchingApi { usersApi.deletePayoutMethod(methodId) }
        .onSuccess {
            // Removes the deleted entry from the local list at once, before loadSettings runs;
            // every entry whose id matches is dropped.
            _payoutMethods.value = _payoutMethods.value.filterNot { method -> method.id == methodId }
            loadSettings()
            val context: Context? = AppContextHolder.context
            // Built-in text is used when no context is available or the lookup fails
            var message = "Payout method deleted"
            if (context != null) {
                try {
                    message = context.getString(R.string.settings_payout_deleted)
                } catch (e: Throwable) {
                }
            }
            // false marks a success message; the failure path passes true.
            postResult(message, false)
        }
        .onFailure { throwable ->
            var message = throwable.message
            // A message carried by the throwable takes precedence; only a null message falls back
            // to the common error text.
            if (message == null) {
                val context: Context? = AppContextHolder.context
                message = "Something went wrong"
                if (context != null) {
                    try {
                        message = context.getString(R.string.common_error)
                    } catch (e: Throwable) {
                    }
                }
            }
            postResult(message, true)
        }
}
