/*
 * Wraps a task request item and a listener into a no-argument function, so the action can be
 * stored and run later. Running it hands the listener either the item's text or the whole item,
 * depending on kind.
 */
package app.chat2

import app.model.TaskRequestDocument

class ActionCallback(
    private val item: TaskRequestDocument,
    private val callback: (Any?) -> Unit,
    private val kind: Int
) : () -> Unit {

    /**
     * Same as the primary constructor, but takes the callback before the item.
     */
    constructor(callback: (Any?) -> Unit, item: TaskRequestDocument, kind: Int) : this(item, callback, kind)

    // Kinds 0 to 2 pass the item's text (if any), the others pass the item itself.
    override fun invoke() {
        when (kind) {
            0 -> {
                val text = item.text
                if (text != null) {
                    callback(text)
                }
            }
            1 -> {
                val text = item.text
                if (text != null) {
                    callback(text)
                }
            }
            2 -> {
                val text = item.text
                if (text != null) {
                    callback(text)
                }
            }
            3 -> callback(item)
            else -> callback(item)
        }
    }
}
