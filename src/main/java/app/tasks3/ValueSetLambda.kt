/*
 * A zero-argument callback that writes the string captured at construction into the state and then
 * calls resetPendingState; both kind branches do the same.
 */
package app.tasks3

import androidx.compose.runtime.MutableState
import app.ui.compose3.ZeroArgFunction

class ValueSetLambda(
    private val value: String,
    private val state: MutableState<String>,
    private val onDone: TaskFormViewModel,
    private val kind: Int,
) : ZeroArgFunction {
    override fun invoke() {
        when (kind) {
            0 -> {
                state.value = value
                onDone.resetPendingState()
            }
            else -> {
                state.value = value
                onDone.resetPendingState()
            }
        }
    }
}
