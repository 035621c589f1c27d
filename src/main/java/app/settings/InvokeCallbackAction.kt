/*
 * Passes a transaction document's id to a string callback when invoked.
 */
package app.settings

import app.model.TransactionDoc

class InvokeCallbackAction(
    private val source: TransactionDoc,
    private val callback: ((String) -> Unit)?,
    private val arity: Int,
) : () -> Unit {
    override fun invoke() {
        // Both arity branches read the id and make no call when it is null; they differ only in
        // how the callback reference is dereferenced.
        when (arity) {
            0 -> {
                val id = source.id
                if (id != null) callback?.invoke(id)
            }
            else -> {
                val id = source.id
                if (id != null) {
                    callback!!(id)
                }
            }
        }
    }
}
