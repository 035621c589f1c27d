/*
 * Reloads one conversation through the view model.
 */
package app.chat2

private suspend fun SuspendCallJob(
    owner: ChatViewModel,
    convId: String,
) {
    owner.loadConversation(convId = convId)
}
