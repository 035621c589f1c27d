/*
 * Calls selectConversation every three seconds, waiting before the first call, until the coroutine
 * is cancelled.
 */
package app.chat2

import kotlinx.coroutines.delay

class PollingCoroutine(
    private val viewModel: ChatViewModel,
    private val conversationId: String
) {
    internal suspend fun run() {
        while (true) {
            delay(3_000L)
            viewModel.selectConversation(conversationId)
        }
    }
}
