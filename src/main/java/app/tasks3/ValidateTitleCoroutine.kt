/*
 * Re-runs the match lookup for the title without suspending. It cancels any lookup in flight, then
 * either empties the matches or launches a new FindMatchesCoroutine in the view model's scope. The
 * new job is kept in matchJob so the next run can cancel it.
 */
package app.tasks3

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import coroutine.support.SuspendLambda
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import util.Results

/**
 * Cancels the running match lookup, then either clears the matches (title shorter
 * than three characters after trimming) or starts a new lookup for title and description.
 */
class ValidateTitleCoroutine(
    completion: Continuation<Unit>?,
    val ctx: AgreementViewModel,
    val titleState: MutableState<String>,
    val descriptionState: MutableState<String>,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val reference = ctx
        val wrapper = titleState
        val wrapper2 = descriptionState
        return ValidateTitleCoroutine(completion as Continuation<Unit>?, reference, wrapper, wrapper2)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        val arg = create(p1, p2) as ValidateTitleCoroutine
        arg.invokeSuspend(Unit)
        return Unit
    }

    override fun invokeSuspend(result: Any?): Any? {
        Results.throwOnFailure(result)
        FormDefaults.items
        val title = titleState.value
        val description = descriptionState.value
        val vm = ctx
        // Cancelling before the length check stops the previous lookup in both branches.
        vm.matchJob?.cancel(null)
        // Example: "  ab " trims to "ab", length 2, so matches are cleared; "abc" starts a lookup,
        // passing the untrimmed title.
        if (title.trim().length < 3) {
            vm.matches.value = emptyList()
        } else {
            vm.matchJob = vm.viewModelScope.launch(
                block = FindMatchesCoroutine(vm, title, description, null) as suspend CoroutineScope.() -> Unit
            )
        }
        return Unit
    }
}
