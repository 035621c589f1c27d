/*
 * Coroutine block that calls the invoice view model's submitForm with the stored enabled flag.
 */
package app.tasks3

import kotlinx.coroutines.CoroutineScope

class SetDeliveryCoroutine(
    private val store: InvoiceViewModel,
    private val enabled: Boolean,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        store.submitForm(enabled)
    }
}
