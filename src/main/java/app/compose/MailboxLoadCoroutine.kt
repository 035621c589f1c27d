package app.compose

class MailboxLoadCoroutine(
    private val viewModel: EmailViewModel
) {
    suspend fun run() {
        viewModel.socket.events.collect { event ->
            // Only the inbox reloads on new mail. Other folders keep their list and unread count.
            if (event.type == "email_received" && viewModel.folderState.value == "inbox") {
                FetchInboxCoroutine(false, viewModel, "inbox").run()
                viewModel.fetchInbox()
            }
        }
    }
}
