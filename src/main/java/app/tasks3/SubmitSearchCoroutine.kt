/*
 * Saves a search as a two-state coroutine: the first run starts the save through ApiCalls.safeCall
 * and may suspend, and the resumed run takes the call's Result. A success reloads the view model
 * and then calls onSaved. A failure passes a message to onError. The saving flag is cleared in
 * both cases.
 */
package app.tasks3

import api.ApiCalls
import ca.telbetec.mobile.network.SavedSearchEnvelope
import coroutine.support.SuspendLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.CoroutineScope
import app.model.CreateSavedSearchRequest
import util.Results

/**
 * Submit a saved-search row. On success, reload and invoke [onSaved]; on failure,
 * pass the error message to [onError]. The saving flag is cleared afterwards.
 */
class SubmitSearchCoroutine(
    val internal: SavedSearchesViewModel,
    val request: CreateSavedSearchRequest,
    val onSaved: ZeroArgFunction,
    val onError: Function1<String, Unit>,
    completion: Continuation<Unit>?,
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * 0 before the save, 1 once its outcome arrives; any other value throws.
     */
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SubmitSearchCoroutine(internal, request, onSaved, onError, completion as Continuation<Unit>?)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as SubmitSearchCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val outcome: Any?
        when (label) {
            0 -> {
                Results.throwOnFailure(result)
                val save = SaveSearchCoroutine(internal, request, null)

                // Set before the save starts so a resume after suspension lands in branch 1.
                label = 1

                // Calls the suspending API call with this continuation.
                val call: suspend () -> Any? = { ApiCalls.safeCall(save) }
                outcome = call.startCoroutineUninterceptedOrReturn(this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> {
                Results.throwOnFailure(result)
                outcome = result
            }

            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }

        val response = outcome as Result<Any?>
        if (response.isSuccess) {
            val envelope = response.getOrNull() as SavedSearchEnvelope?
            internal.reload()
            // Runs only after reload() has been called, so the callback follows the reload
            // request.
            onSaved.invoke()
        }
        val error = response.exceptionOrNull()
        if (error != null) {
            var message = error.message
            // A failure without a message falls back to a string resource from the view model's
            // context, so onError gets non-null text.
            if (message == null) {
                message = internal.context.getString(2131886977)
            }
            onError.invoke(message)
        }
        // Reached after success or failure, so the saving flag does not stay set once the call
        // finishes.
        internal.saving.set(false)
        return Unit
    }
}
