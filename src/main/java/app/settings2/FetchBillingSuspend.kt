/*
 * Clears the owner's user cache and records the outcome in the owner's shared state. On success,
 * notification state resets to a default NotificationState and the error is cleared. On failure,
 * the error becomes the throwable's message or a fallback text.
 */
package app.settings2

import android.content.Context
import app.util.AppContext

suspend fun fetchBilling(owner: BillingRepository) {
    owner.userCache.clearCache().onSuccess {
        owner.notificationState.value = NotificationState()
        owner.errorState.value = null
    }.onFailure { error ->
        val message = error.message ?: run {
            // Falls back to the built-in text when no context is available or the lookup fails
            val context: Context? = AppContext.context
            var text = "Something went wrong"
            if (context != null) {
                try {
                    text = context.getString(R.string.settings_2_something_went_wrong)
                } catch (ignored: Throwable) {
                }
            }
            text
        }
        // The elvis fallback means message is never null here, so every failure sets an error.
        owner.errorState.value = message
    }
}
