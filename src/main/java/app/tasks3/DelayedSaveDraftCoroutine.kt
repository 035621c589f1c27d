/*
 * Saves a form draft after a short pause and moves the write off the main thread.
 */
package app.tasks3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class DelayedSaveDraftCoroutine(
    private val store: TaskFormViewModel,
    private val userId: String,
    private val draft: TaskFormDraft
) {
    suspend operator fun invoke() {
        // If the coroutine is cancelled during this 350 ms wait, nothing is written.
        delay(350L)
        withContext(Dispatchers.IO) {
            SaveTaskDraftAction(store, userId, draft)()
        }
    }
}
