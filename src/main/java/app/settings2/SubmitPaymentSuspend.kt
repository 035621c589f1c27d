/*
 * Sets the owner's status to Loading, then asks the user repository to update the entry for the
 * login with the given options. On success the session manager is refreshed. On failure the status
 * becomes an ErrorState that carries the throwable's message or a fallback text.
 */
package app.settings2

import android.content.Context
import app.context.AppContextHolder

suspend fun submitPayment(owner: ExportViewModel, login: String, options: String) {
    owner.statusState.value = LoadingStatus.Loading

    owner.userRepository.updateEntry(login, options).onSuccess {
        owner.sessionManager.refresh()
    }.onFailure { throwable ->
        val message = throwable.message ?: run {
            // Falls back to the built-in text when no context is available or the lookup fails
            val context: Context? = AppContextHolder.context
            var text = "Failed"
            if (context != null) {
                try {
                    text = context.getString(R.string.failed)
                } catch (ignored: Throwable) {
                }
            }
            text
        }
        owner.statusState.value = ErrorState(message)
    }
}
