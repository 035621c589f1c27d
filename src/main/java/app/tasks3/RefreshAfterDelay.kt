/*
 * Waits owner.delayMillis and then calls submitForm with silentRefresh false; cancelling the scope
 * during the wait means submitForm is never called.
 */
package app.tasks3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class RefreshAfterDelay(private val owner: InvoiceViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        delay(owner.delayMillis)
        owner.submitForm(silentRefresh = false)
    }
}
