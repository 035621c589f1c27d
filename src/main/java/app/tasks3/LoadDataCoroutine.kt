/*
 * Fetches the view model's repository data as a two-state coroutine. The first run starts
 * repository.fetch with itself as continuation and either returns the value at once or suspends. A
 * resumed run returns the value it was resumed with. Arity 1 matches invoke, which takes only the
 * continuation.
 */
package app.tasks3

import coroutine.support.SuspendLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.functions.Function1
import util.Results

/**
 * Loads the data from the view model's repository and returns it.
 */
class LoadDataCoroutine(val viewModel: OffersViewModel, completion: Continuation<Unit>?) :
    SuspendLambda(1, completion),
    Function1<Continuation<Unit>, Any?> {

    var label: Int = 0

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return LoadDataCoroutine(viewModel, completion as Continuation<Unit>?)
    }

    override fun invoke(p1: Continuation<Unit>): Any? {
        // Each invoke runs a fresh copy from label 0, leaving this instance's label untouched.
        return (create(p1) as LoadDataCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var value = result
        when (label) {
            0 -> {
                Results.throwOnFailure(value)
                val repository = viewModel.repository
                // Set before the fetch so a resume after suspension enters branch 1 and returns
                // the fetched value unchanged.
                label = 1
                // Calls the suspending fetch with this continuation.
                val fetch: suspend () -> Any? = { repository.fetch() }
                value = fetch.startCoroutineUninterceptedOrReturn(this)
                if (value === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> {
                Results.throwOnFailure(value)
            }

            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return value
    }
}
