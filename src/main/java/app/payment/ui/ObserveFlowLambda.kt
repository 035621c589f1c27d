/*
 * Starts collection of the holder's sharedFlow through a HolderCollector built with the holder and
 * 1. It runs inside a suspend lambda whose invoke and invokeSuspend both hand back
 * COROUTINE_SUSPENDED on the first run, whatever the collection call returned. create copies only
 * the owner, so each start gets its own label. A resumption with label 1 first rethrows a failed
 * result, then throws what B0.F_2.f returns for the value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.payment.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/** Collects the holder's shared flow; the collection never returns. */
class ObserveFlowLambda(
    val owner: ScaffoldStateHolder,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any> =
        ObserveFlowLambda(owner, completion as Continuation<Any?>)
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as ObserveFlowLambda).invokeSuspend(Result.success(Unit))
        return COROUTINE_SUSPENDED
    }
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val holder = owner
                val source = holder.sharedFlow
                val collector = HolderCollector(holder, 1)
                label = 1
                source.b(collector, this)
                return suspended
            }
            1 -> throw B0.F_2.f(result.getOrThrow())
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
