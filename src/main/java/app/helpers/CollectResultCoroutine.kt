/*
 * Checks for an AI conversation under repoKey and sets _conversation to Exists with its id, or to
 * None when absent or on any failure.
 */
package app.helpers

import app.network.ApiErrorMapper

private suspend fun HelperProfileViewModel.collectResultCoroutine() {
    ApiErrorMapper.safeCall { repository.checkAiConversation(repoKey) }
        .onSuccess { conv ->
            _conversation.value = if (conv.exists) ConversationUiState.Exists(conv.conversationId) else ConversationUiState.None
        }
        .onFailure { _conversation.value = ConversationUiState.None }
}
