/*
 * Wraps a three-argument callback as a no-argument action; each call reads the current values of
 * both states at that moment.
 */
package app.tasks3

import androidx.compose.runtime.MutableState

internal class KeyValueInvoker(private val variant: Int, private val block: (String, String, String) -> Unit, private val key: String, private val first: MutableState<String>, private val second: MutableState<String>) : () -> Unit {
    override fun invoke() {
        when (variant) {
    else -> block.invoke(key, first.value, second.value)
}
    }
}
