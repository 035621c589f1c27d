package app.compose

import app.context.AppContextHolder
import ca.telbetec.mobile.R
import kotlin.coroutines.cancellation.CancellationException

class MarkEmailReadCoroutine(
    private val viewModel: EmailViewModel,
    private val emailId: String
) {
    suspend fun run() {
        runCatching {
            viewModel.errorState.value = viewModel.emailApi.getEmailMessage(emailId)
            val response = viewModel.emailApi.markEmailRead(
                emailId,
                mapOf(
                    "is_read" to true
                )
            )
            if (!response.success) {
                viewModel.selectedState.value = response.message ?: try {
                    AppContextHolder.appContext?.getString(R.string.email_mark_read_failed)
                        ?: "Failed to mark email as read"
                } catch (e: Throwable) {
                    "Failed to mark email as read"
                }
                return@runCatching
            }
            viewModel.messagesState.value = viewModel.messagesState.value.map { email ->
                if (email.id == emailId) email.copy(isRead = true) else email
            }
            viewModel.fetchInbox()
        }.onFailure { throwable ->
            if (throwable is CancellationException) throw throwable
            viewModel.selectedState.value = throwable.message
        }
    }
}
