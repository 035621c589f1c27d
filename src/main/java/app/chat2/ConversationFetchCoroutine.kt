/*
 * Collects combinedItems forever and passes each list to a kind-0 DispatchingCollector. run never
 * returns normally and ends only by cancellation or failure.
 */
package app.chat2

import app.chat.ViewModelActionLambda

class ConversationFetchCoroutine(
    private val viewModel: ChatViewModel,
    private val conversationId: String,
    private val callback: ViewModelActionLambda
) {
    internal suspend fun run(): Nothing {
        viewModel.combinedItems.collect(DispatchingCollector(viewModel, conversationId, callback, 0))
    }
}
