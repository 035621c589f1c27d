package app.compose

import app.chat2.EventDispatcher

class MailboxLoadCoroutine(
    private val viewModel: EmailViewModel
) {
    suspend fun run() {
        viewModel.socket.events
            .collect(EventDispatcher(9, viewModel))
    }
}
