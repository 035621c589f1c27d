/*
 * Runs one suspending fetch as a SuspendLambda state machine. invoke creates a fresh copy bound to
 * the same request and starts it with a success result. invokeSuspend then calls
 * usersApi.getReceipt with launchUrl and returns either COROUTINE_SUSPENDED or the fetched value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.receipt

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class LoadAccountContinuation(
    @JvmField val request: AccountRequest,
    completion: Continuation<*>?,
) : SuspendLambda(1, completion as Continuation<Any?>?), Function1<Continuation<*>, Any?> {
    /** State machine position: 0 before the call, 1 after it. */
    @JvmField
    var label: Int = 0

    /**
     * Each invoke gets a new instance starting at label 0, so this object's own label is not
     * reused.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> = LoadAccountContinuation(this.request, completion)

    override fun invoke(p1: Continuation<*>): Any? = (this.create(p1) as LoadAccountContinuation).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val outcome: Any?
        when (this.label) {
            0 -> {
                result.getOrThrow()
                val request = this.request
                val api = request.usersApi
                val url = request.launchUrl
                // Set before the call so that a resume after suspension enters branch 1 instead of
                // fetching again.
                this.label = 1
                outcome = api.getReceipt(url, this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // A failed fetch is rethrown here by getOrThrow.
            1 -> outcome = result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return outcome
    }
}
