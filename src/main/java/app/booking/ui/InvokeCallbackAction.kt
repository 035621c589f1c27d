/*
 * Callback wrapper that passes the captured invoice's id to callback when invoked.
 */
package app.booking.ui

import app.model.DirectInvoice

class InvokeCallbackAction(
    private val callback: (String) -> Unit,
    private val item: DirectInvoice,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val id = item.id
        callback.invoke(id)
    }
}
