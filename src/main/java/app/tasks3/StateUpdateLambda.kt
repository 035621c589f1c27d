/*
 * A one-argument callback that stores its argument in a Compose mutable state and then calls
 * resetPendingState on the TaskFormViewModel, whatever the kind. Kind 1 expects a Boolean and
 * every other kind a String. An argument of the wrong type throws at the cast before the state or
 * the view model is touched.
 */
package app.tasks3

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function1

class StateUpdateLambda(
    private val state: MutableState<Any?>,
    private val onDone: TaskFormViewModel,
    private val kind: Int,
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        val arg: Any? = p1
        when (kind) {
            0 -> {
            val next = arg as String
            state.value = next
            // The state is written first, so resetPendingState runs with the new value already in
            // place.
            onDone.resetPendingState()
            }
            1 -> {
            val next = arg as Boolean
            state.value = next
            onDone.resetPendingState()
            }
            2 -> {
            val next = arg as String
            state.value = next
            onDone.resetPendingState()
            }
            3 -> {
            val next = arg as String
            state.value = next
            onDone.resetPendingState()
            }
            4 -> {
            val next = arg as String
            state.value = next
            onDone.resetPendingState()
            }
            else -> {
            val next = arg as String
            state.value = next
            onDone.resetPendingState()
            }
        }
        return Unit
    }
}
