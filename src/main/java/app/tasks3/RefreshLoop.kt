/*
 * Calls the owner's submitForm once with silentRefresh false, with no delay.
 */
package app.tasks3

import kotlinx.coroutines.CoroutineScope

class RefreshLoop(private val owner: InvoiceViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        owner.submitForm(silentRefresh = false)
    }
}
