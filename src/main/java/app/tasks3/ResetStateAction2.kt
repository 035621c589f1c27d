/*
 * Resets a shared MutableState to a fixed value chosen by kind: false, true, null, 0, 1 or an
 * empty string.
 */
package app.tasks3

import androidx.compose.runtime.MutableState

class ResetStateAction2(private val kind: Int, private val state: MutableState<Any?>) : () -> Unit {
    override operator fun invoke() {
        // For example, kind 14 stores 0 and kind 15 stores 1; any kind outside 0 to 28 stores
        // true.
        state.value = when (kind) { 0 -> false; 1 -> false; 2 -> false; 3 -> true; 4 -> false; 5 -> false; 6 -> false; 7 -> true; 8 -> false; 9 -> false; 10 -> null; 11 -> null; 12 -> null; 13 -> null; 14 -> 0; 15 -> 1; 16 -> null; 17 -> null; 18 -> false; 19 -> ""; 20 -> null; 21 -> null; 22 -> true; 23 -> false; 24 -> false; 25 -> null; 26 -> null; 27 -> 0; 28 -> false; else -> true }
    }
}
