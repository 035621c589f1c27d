/*
 * Handles the title field losing focus without suspending. When titleFocused is up and
 * StateFlags.isSet is false for titleState, it lowers titleFocused. If the amount text also equals
 * titleError, it additionally resets the amount error and empties the flag and tasks texts.
 */
package app.tasks3

import androidx.compose.runtime.MutableState
import common.StateFlags
import coroutine.support.SuspendLambda
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import util.Results

/**
 * When [titleFocused] is set and [titleState] is not, clears [titleFocused]; if
 * [amountState] equals [titleError], also resets [amountError], [flagState] and [tasksState].
 */
class ResetFlagCoroutine(
    val titleError: String,
    val titleFocused: MutableState<Boolean>,
    val titleState: MutableState<Boolean>,
    val amountState: MutableState<String>,
    val amountError: MutableState<Boolean>,
    val flagState: MutableState<String>,
    val tasksState: MutableState<String>,
    completion: Continuation<Unit>?
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ResetFlagCoroutine(titleError, titleFocused, titleState, amountState, amountError, flagState,
            tasksState, completion as Continuation<Unit>?
        )
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        val arg = create(p1, p2) as ResetFlagCoroutine
        // invokeSuspend never suspends here, so its return value is dropped and Unit is returned.
        arg.invokeSuspend(Unit)
        return Unit
    }

    override fun invokeSuspend(result: Any?): Any? {
        Results.throwOnFailure(result)
        if (titleFocused.value && !StateFlags.isSet(titleState)) {
            // Example: amount "X" with titleError "X" clears the amount error and both texts; any
            // other amount leaves them and only titleFocused is cleared.
            if (amountState.value == titleError) {
                amountError.value = false
                flagState.value = ""
                tasksState.value = ""
            }
            titleFocused.value = false
        }

        return Unit
    }
}
