/*
 * Each time the lifecycle reaches RESUMED, starts a fresh ConversationFetchCoroutine for this
 * page, view model and block. repeatOnLifecycle cancels it when the lifecycle falls below RESUMED
 * and suspends until the lifecycle is destroyed.
 */
package app.chat2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.chat.ViewModelActionLambda
import kotlinx.coroutines.CoroutineScope

class LifecycleCollector(
    private val lifecycle: Lifecycle,
    private val viewModel: ChatRepository,
    private val pageId: String,
    private val block: ViewModelActionLambda
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        lifecycle.repeatOnLifecycle(
            Lifecycle.State.RESUMED,
            ConversationFetchCoroutine(viewModel, pageId, block, null)
        )
    }
}
