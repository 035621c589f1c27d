/*
 * Appends the next page of chats to the chats tab, skipping conversations whose id is already
 * listed, and advances the stored page and hasMore.
 */
package app.chat

import app.network.ApiErrorMapper

/**
 * currentState supplies only the page number; items are read from the live chatsState.
 */
internal suspend fun pageMergeCoroutine(viewModel: ChatViewModel, currentState: TabData<*>) {
    viewModel.chatsState.value = viewModel.chatsState.value.copy(isLoadingMore = true)
    // For example, page 2 after pageLoadCoroutine stored page 1.
    val nextPage = currentState.page + 1
    ApiErrorMapper.safeCall { viewModel.chatApi.getConversations(50, nextPage) }
        .onSuccess { envelope ->
            // Deduplicate: remove conversations already in current list
            val existingIds = viewModel.chatsState.value.items.mapNotNull { it.id }.toSet()
            // Conversations with a null id never match existingIds, so they are always appended.
            val newItems = envelope.conversations.filterNot { existingIds.contains(it.id) }
            // Re-reads chatsState so changes made during the request are kept.
            viewModel.chatsState.value = viewModel.chatsState.value.copy(
                items = viewModel.chatsState.value.items + newItems,
                hasMore = envelope.hasMore,
                page = envelope.page,
                isLoadingMore = false
            )
        }
        .onFailure {
            // Failure only clears isLoadingMore, leaving page, items and error untouched.
            viewModel.chatsState.value = viewModel.chatsState.value.copy(isLoadingMore = false)
        }
}
