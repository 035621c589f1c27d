/*
 * Collects the holder's flow through a HolderCollector built with the holder and 0, as a suspend
 * lambda whose invoke always reports COROUTINE_SUSPENDED to its caller. create copies only the
 * owner. Label 0 starts collection, and label 1 handles resumption and rethrows a failed result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.payment.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/** Collects the holder's flow; the collection is never expected to complete. */
class RunAndSuspendLambda(
    val owner: ScaffoldStateHolder,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any> =
        RunAndSuspendLambda(owner, completion as Continuation<Any?>)
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as RunAndSuspendLambda).invokeSuspend(Result.success(Unit))
        return COROUTINE_SUSPENDED
    }
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val holder = owner
                val source = holder.flow
                val collector = HolderCollector(holder, 0)
                label = 1
                if (source.b(collector, this) === suspended) {
                    return suspended
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Reached when collection returns without suspending or resumes with success; the lambda
        // has no normal return, so both cases end by throwing what H2.d_2(0) yields.
        throw H2.d_2(0)
    }
}
