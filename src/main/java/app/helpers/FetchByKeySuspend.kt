/*
 * Asks the chat API whether a conversation already exists with the helper the profile view model
 * currently holds.
 */
package app.helpers

class FetchByKeySuspend(private val viewModel: HelperProfileViewModel) {
    suspend operator fun invoke() = viewModel.chatApi.checkConversationExists(viewModel.currentHelperId)
}
