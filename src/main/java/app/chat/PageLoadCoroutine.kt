/*
 * Marks the chats tab as loading, requests page 1, and on success replaces items, hasMore and page
 * from the envelope; pageMergeCoroutine continues from that stored page.
 */
package app.chat

import app.network.ApiErrorMapper

/** Loads the first page of chats and replaces the chats tab with it. */
internal suspend fun pageLoadCoroutine(viewModel: ChatViewModel) {
    // copy keeps any shown chats while clearing the old error.
    viewModel.chatsState.value = viewModel.chatsState.value.copy(isLoading = true, error = null)
    // A failure copies the current state, so earlier chats stay listed beside the error.
    ApiErrorMapper.safeCall { viewModel.chatApi.getConversations(50, 1) }
        .onSuccess { envelope ->
            viewModel.chatsState.value = TabData(items = envelope.conversations, isLoading = false, hasMore = envelope.hasMore, page = envelope.page)
            // selectedChat changes only when currentUserId is non-null.
            envelope.currentUserId?.let { viewModel.selectedChat.value = it }
        }
        .onFailure { e ->
            viewModel.chatsState.value = viewModel.chatsState.value.copy(isLoading = false, error = e.message)
        }
}
