/*
 * Runs the polling loop only while the lifecycle is RESUMED. repeatOnLifecycle cancels the loop
 * when the state drops and starts a fresh one on returning.
 */
package app.chat2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class ResumedLifecycleCoroutine(
    private val lifecycle: Lifecycle,
    private val viewModel: ChatViewModel,
    private val conversationId: String
) {
    internal suspend fun run() {
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            PollingCoroutine(viewModel, conversationId).run()
        }
    }
}
