/*
 * Sends one composed email and reports progress through the view model's flows. While sending it
 * shows status text; on success it sets the sent flag, closes the form and blanks the draft; on
 * rejection or failure it shows an error message. Localised strings come from
 * AppContextHolder.context, falling back to fixed English text when there is no context or the
 * lookup throws. loadingState is cleared at the end in both outcomes.
 */
package app.compose

import app.context.AppContextHolder
import kotlin.coroutines.cancellation.CancellationException
import ca.telbetec.mobile.network.EmailSendRequest

class SendEmailCoroutine(
    private val viewModel: EmailViewModel,
    private val to: String,
    private val subject: String,
    private val body: String,
) {
    suspend operator fun invoke() {
        viewModel.statusState.value = AppContextHolder.context?.let { ctx -> runCatching { ctx.getString(R.string.status_sending) }.getOrNull() } ?: "Sending..."
        // Only the recipient is trimmed; subject and body go out as typed.
        runCatching { viewModel.emailApi.sendEmail(EmailSendRequest(to.trim(), subject, body)) }
            .onSuccess { response ->
                if (response.success) {
                    viewModel.sentState.value = true
                    viewModel.statusState.value = AppContextHolder.context?.let { ctx -> runCatching { ctx.getString(R.string.status_sent) }.getOrNull() } ?: "Sent"
                    viewModel.sendingState.value = false
                    viewModel.composeState.value = EmailComposeDraft()
                    if (viewModel.folderState.value == EmailViewModel.FOLDER_SENT) EmailViewModel.reloadFolder(viewModel)
                } else {
                    val ctx = AppContextHolder.context
                    val fallbackError = ctx?.let { runCatching { it.getString(R.string.status_failed_to_send) }.getOrNull() } ?: "Failed to send"
                    viewModel.statusState.value = response.message ?: fallbackError
                }
            }
            .onFailure { t ->
                if (t is CancellationException) throw t
                val ctx = AppContextHolder.context
                val fallbackError = ctx?.let { runCatching { it.getString(R.string.status_failed_to_send) }.getOrNull() } ?: "Failed to send"
                viewModel.statusState.value = t.message ?: fallbackError
            }
        viewModel.loadingState.value = false
    }
}
