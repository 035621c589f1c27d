/*
 * Suspending call that fetches the messages of conversation key from the chat API.
 */
package app.chat2

class LoadKeyCoroutine(
    private val viewModel: ChatViewModel,
    private val key: String,
) {
    operator suspend fun invoke(): Any? {
return viewModel.chatApi.getMessages(key)
}

}
