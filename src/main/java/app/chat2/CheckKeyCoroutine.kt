/*
 * Suspending call that asks the chat API to mark conversation key read.
 */
package app.chat2

class CheckKeyCoroutine(
    private val viewModel: ChatViewModel,
    private val key: String,
) {
    operator suspend fun invoke(): Any? {
return viewModel.chatApi.markConversationRead(key)
}

}
