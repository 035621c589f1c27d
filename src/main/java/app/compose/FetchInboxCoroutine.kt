package app.compose

import app.context.AppContextHolder
import ca.telbetec.mobile.R
import kotlin.coroutines.cancellation.CancellationException

class FetchInboxCoroutine(
    private val loading: Boolean,
    private val viewModel: EmailViewModel,
    private val folder: String
) {
    suspend fun run() {
        if (loading) {
            viewModel.readingState.value = true
        }

        val result = runCatching {
            viewModel.emailApi.getInbox(1, 50, folder)
        }

        result.onSuccess { response ->
            if (viewModel.folderState.value != folder) return@onSuccess

            if (response.success) {
                val dedupedMessages = response.emails
                    .withIndex()
                    .distinctBy { (index, message) -> message.messageKey(index) }
                    .map { it.value }
                val nextMessages = if (viewModel.currentFolder == folder && folder == "inbox") {
                    // Keep messages already marked read locally as read
                    val existingById = viewModel.messagesState.value
                        .mapNotNull { existing ->
                            val key = existing.id.nullIfBlank() ?: existing.messageId.nullIfBlank()
                            key?.let { it to existing }
                        }
                        .toMap()
                    dedupedMessages
                        .withIndex()
                        .distinctBy { (index, message) -> message.messageKey(index) }
                        .map { (_, message) ->
                            val existing = existingById[message.id.nullIfBlank() ?: message.messageId.nullIfBlank()]
                            if (existing?.isRead == true && !message.isRead) {
                                message.copy(isRead = true)
                            } else {
                                message
                            }
                        }
                } else {
                    dedupedMessages
                }
                viewModel.messagesState.value = nextMessages
                viewModel.currentFolder = folder
                viewModel.selectedState.value = null
            } else {
                viewModel.selectedState.value = try {
                    AppContextHolder.appContext?.getString(R.string.email_unavailable)
                        ?: "Mailbox is unavailable"
                } catch (e: Throwable) {
                    "Mailbox is unavailable"
                }
            }
        }
        result.exceptionOrNull()?.let { throwable ->
            if (throwable is CancellationException) throw throwable
            viewModel.selectedState.value = throwable.message
        }

        if (loading) {
            viewModel.readingState.value = false
        }
    }
}
