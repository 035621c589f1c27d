/*
 * A coroutine body that receives a scope; the scope is not used.
 */
package app.chat

import kotlinx.coroutines.CoroutineScope

/** Loads the current user and publishes its id. */
private class StatusLoadCoroutine(
    private val viewModel: ChatViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Accepts a cached user. id wins over userId when it is non-null, and a failure leaves
        // selectedChat unchanged.
        viewModel.userRepository.getUser(forceRefresh = false).onSuccess { me ->
            viewModel.selectedChat.value = me.id ?: me.userId
        }
    }
}
