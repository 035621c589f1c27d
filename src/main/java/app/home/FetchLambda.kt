/*
 * A one-shot suspend block that runs a two-state machine: the first run calls createWithDefaults
 * on the view model's tasks API, and a resume returns that call's result.
 */
package app.home

import coroutine.support.SuspendBlock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import results.ResultSupport
import payments.ui.support.UiSupportUtils

/** Suspend block that calls [UiSupportUtils.createWithDefaults] on the view model's tasks API. */
class FetchLambda(
    @JvmField val `this$0`: HomeViewModel,
    completion: Continuation<*>?
) : SuspendBlock(1, completion), (Continuation<Any?>) -> Any? {
    @JvmField var label: Int = 0

    override fun create(completion: Continuation<*>): Continuation<Unit> =
        FetchLambda(`this$0`, completion)

    override fun invoke(p1: Continuation<Any?>): Any? =
        (create(p1) as FetchLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val suspended = COROUTINE_SUSPENDED
        val state = label
        // Label 0 means first run and 1 means resumed after suspending; any other value throws.
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultSupport.throwOnFailure(outcome)
        } else {
            ResultSupport.throwOnFailure(outcome)
            val api = `this$0`.tasksApi
            // The label is set before the call, so a later resume takes the state-1 branch.
            label = 1
            // Mask 127 leaves every optional argument at its default.
            outcome = UiSupportUtils.createWithDefaults(api, null, null, null, null, null, null, 10, this, 127)
            // On suspension the marker goes back to the caller, and the real result later
            // re-enters invokeSuspend with label 1.
            if (outcome === suspended) {
                return suspended
            }
        }
        return outcome
    }
}
