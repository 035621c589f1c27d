/*
 * Runs one collection as a restartable suspend lambda. create builds a fresh instance around the
 * same flow and block. invoke creates one and starts invokeSuspend with a success value, ignoring
 * the scope argument. On label 0 the flow is passed to q9.Y_2.g, and the resulting source is
 * collected through a CallbackCollector built with 10 and block. Label 1 is the re-entry after
 * that collection suspended.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.payment.ui

import callbacks.CallbackCollector
import items.ItemFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/** Collects the given flow with a collector built around [block]. */
class CollectFlowLambda(
    flow: ItemFlow,
    val block: Function1<Any?, Unit>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0
    val flow: q9.h_2 = flow
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        CollectFlowLambda(flow as ItemFlow, block, completion as Continuation<Any?>)
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as CollectFlowLambda).invokeSuspend(Result.success(Unit))
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val source = q9.Y_2.g(flow)
                val collector = CallbackCollector(10, block)
                label = 1
                // label is set to 1 before the call, so a resumption after COROUTINE_SUSPENDED
                // lands in the second branch, where a failed result is rethrown; a direct return
                // falls through to Unit.
                if (source.b(collector, this) === suspended) {
                    return suspended
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
