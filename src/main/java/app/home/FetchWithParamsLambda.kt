/*
 * A one-shot suspend block that reads three shared refs and passes their values, with the view
 * model's tasks API, to createWithDefaults. On resume it returns that call's result. create copies
 * the refs themselves, so every copy reads the same shared elements.
 */
package app.home

import coroutine.support.SuspendBlock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import results.ResultSupport
import payments.ui.support.UiSupportUtils

/** Suspend block that calls [UiSupportUtils.createWithDefaults] with the captured token, pet type and HP. */
class FetchWithParamsLambda(
    @JvmField val `this$0`: HomeViewModel,
    @JvmField val `$token`: Ref.ObjectRef<*>,
    @JvmField val `$petType`: Ref.ObjectRef<*>,
    @JvmField val `$currentHP`: Ref.ObjectRef<*>,
    completion: Continuation<*>?
) : SuspendBlock(1, completion), (Continuation<Any?>) -> Any? {
    /**
     * 0 before the first run and 1 once the call has been issued; any other value makes
     * invokeSuspend throw.
     */
    @JvmField var label: Int = 0

    override fun create(completion: Continuation<*>): Continuation<Unit> =
        FetchWithParamsLambda(`this$0`, `$token`, `$petType`, `$currentHP`, completion)

    override fun invoke(p1: Continuation<Any?>): Any? =
        (create(p1) as FetchWithParamsLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val suspended = COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultSupport.throwOnFailure(outcome)
        } else {
            ResultSupport.throwOnFailure(outcome)
            val api = `this$0`.tasksApi
            // The elements are read when the block first runs, not when it is built, so later
            // writes to the refs are seen. An element of another type throws ClassCastException.
            val tokenValue = `$token`.element as String?
            val petTypeValue = `$petType`.element as Double?
            val currentHpValue = `$currentHP`.element as Double?
            label = 1
            // Mask 99 passes the token, pet type and HP and defaults the other optional arguments.
            outcome = UiSupportUtils.createWithDefaults(
                api,
                null,
                null,
                tokenValue,
                petTypeValue,
                currentHpValue,
                null,
                10,
                this,
                99
            )
            // If the call suspended, the marker goes back to the caller; the result arrives later
            // through a resume with label 1.
            if (outcome === suspended) {
                return suspended
            }
        }
        return outcome
    }
}
