/*
 * Deletes one contact and refreshes the view model on success. On failure, the message holds the
 * error text, else a localized fallback, else a fixed fallback.
 */
package app.alert

import app.context.AppContextHolder
import app.network.ApiErrorMapper

internal class RemoveContact(
    private val viewModel: AlertViewModel,
    private val contactId: String
) {
    suspend fun execute() {
        // The message is cleared so that an old one does not remain during this attempt.
        viewModel._message.value = null
        ApiErrorMapper.safeCall {
            RemoveContactRequest(viewModel, contactId).execute()
        }.onSuccess {
            viewModel.refresh()
        }.onFailure { error ->
            viewModel._message.value = error.message ?: runCatching {
                AppContextHolder.appContext?.getString(R.string.alert_error_remove_contact)
            }.getOrNull() ?: "Failed to remove contact"
        }
    }
}
