/*
 * Zero-argument action that passes its stored key and value to the callback.
 */
package app.tasks3

class KeyValueAction(
    private val callback: (String, String) -> Unit,
    private val key: String,
    private val value: String,
    private val unit: Int,
) : () -> Unit {
    override fun invoke() {
        // Every branch makes the same call, whether unit is 0, 1 or any other value.
        when (unit) {
            0 -> {
                callback(key, value)
            }
            1 -> {
                callback(key, value)
            }
            else -> {
                callback(key, value)
            }
        }
    }
}
