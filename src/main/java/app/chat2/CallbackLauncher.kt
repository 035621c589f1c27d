/*
 * Marks a conversation read through the chat API and calls onLeft only when that call succeeds.
 */
package app.chat2

import app.network.ApiErrorMapper

private suspend fun CallbackLauncher(
    owner: ChatViewModel,
    convId: String,
    onLeft: () -> Unit,
) {
    val r = ApiErrorMapper.safeCall { owner.chatApi.markRead(convId) }
    if (r.isSuccess) onLeft()
}
