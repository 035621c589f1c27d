/*
 * Sets an index state to a value fixed by kind: 0, 2 and 5 set 0; 1 and 3 set 1; 4 sets 2; any
 * other kind sets 1.
 */
package app.onboarding

import androidx.compose.runtime.MutableIntState

class SelectIndexAction(
    val kind: Int,
    val state: MutableIntState,
) : () -> Unit {
    override operator fun invoke() {
        when (kind) {
            0 -> state.intValue = 0
            1 -> state.intValue = 1
            2 -> state.intValue = 0
            3 -> state.intValue = 1
            4 -> state.intValue = 2
            5 -> state.intValue = 0
            else -> state.intValue = 1
        }
    }
}
