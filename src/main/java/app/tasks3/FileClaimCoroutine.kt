/*
 * Submits a claim as a resumable state machine. The first run scales the amount to a whole number
 * of hundredths, starts the submit call through ApiCalls.safeCall and may suspend; the resumed run
 * picks up the call's Result. That Result then drives one user message and, only on success, a
 * reload, before the submitting flag is cleared.
 */
package app.tasks3

import android.content.Context
import api.ApiCalls
import app.context.AppContextHolder
import coroutine.support.SuspendLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonElement
import util.Results

/**
 * Files a claim with [amount] multiplied by 100 and rounded, shows a success or
 * failure message and clears the submitting flag afterwards.
 */
class FileClaimCoroutine(
    val amount: Double,
    val vm: ClaimViewModel,
    val claimId: String,
    val note: String,
    completion: Continuation<Unit>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Resume point: 0 before the call, 1 once its outcome arrives; any other value throws.
     */
    var label: Int = 0

    /**
     * Builds a fresh instance with the same arguments bound to the new completion, so each launch
     * starts at label 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val arg6 = claimId
        val arg3 = note
        return FileClaimCoroutine(amount, vm, arg6, arg3, completion as Continuation<Unit>?)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as FileClaimCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val outcome: Any?
        when (label) {
            0 -> {
                Results.throwOnFailure(result)
                // Rounding absorbs floating error in the scaled double, e.g. 19.99 becomes 1999
                // rather than 1998.
                val rounded = Math.round(amount * 100)
                val submit = SubmitClaimCoroutine(vm, claimId, rounded, note, null)

                // Set before the call starts so that, if it suspends, the resume enters branch 1
                // with the call's outcome.
                label = 1

                // Calls the suspending API call with this continuation.
                val call: suspend () -> Any? = { ApiCalls.safeCall(submit) }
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
        // A Result is either success or failure, so exactly one of this block and the error block
        // below runs.
        if (response.isSuccess) {
            val element = response.getOrNull() as JsonElement?
            val message = vm.message
            val context: Context? = AppContextHolder.context
            var text = "Claim filed. Our team will review it shortly."
            if (context != null) {
                try {
                    // The resource text replaces the built-in text only when a context is held and
                    // the lookup does not throw.
                    text = context.getString(2131889176)
                } catch (e: Throwable) {
                    // Keeps the default text.
                }
            }
            message.value = text
            vm.reload()
        }

        val error = response.exceptionOrNull()
        if (error != null) {
            val message = vm.message
            // The error's own message wins; the resource or built-in text is used only when it has
            // none.
            var text = error.message
            if (text == null) {
                val context: Context? = AppContextHolder.context
                text = "Could not file the claim. Please try again."
                if (context != null) {
                    try {
                        text = context.getString(2131889175)
                    } catch (e: Throwable) {
                        // Keeps the default text.
                    }
                }
            }
            message.value = text
        }
        // Reached after either branch, so the flag is cleared whether or not the claim was filed.
        vm.submitting.value = false
        return Unit
    }
}
