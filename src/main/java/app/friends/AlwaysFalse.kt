/*
 * Supplies a fresh boolean Compose state on each call, so every caller gets its own state object.
 */
package app.friends

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Creates a boolean state that starts as false. */
internal class AlwaysFalse(
    private val kind: Int,
) : (() -> MutableState<Boolean>) {
    /**
     * Both kinds give the same result: a new state holding false.
     */
    override fun invoke(): MutableState<Boolean> = when (kind) {
        0 -> mutableStateOf(false)
        else -> mutableStateOf(false)
    }

    companion object {
        val ALWAYS_FALSE = AlwaysFalse(0)
        val ALWAYS_FALSE_ALT = AlwaysFalse(1)
    }
}
