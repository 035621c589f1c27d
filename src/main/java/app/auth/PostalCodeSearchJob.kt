/*
 * Runs a coroutine body as a two-state machine. State 0 checks the length and waits; state 1
 * resumes after the wait. Both paths end by launching SignInCoroutine with the current postal
 * code. invoke builds a fresh instance through create, so state starts at 0 on every call.
 */
package app.auth

/**
 * Postal code search debouncing job.
 *
 * Skips codes shorter than 3 characters, waits 600 ms and then starts a lookup
 * for the current postal code in the view model's scope.
 */
class PostalCodeSearchJob(
    val viewModel: AuthViewModel,
    val postalCodeState: c0.X_2,
    completion: T8.d_2?
) : V8.i_2(2, completion), Function2<Any?, Any?, Any?> {
    var state = 0

    override fun create(value: Any?, completion: T8.d_2): T8.d_2 {
        return PostalCodeSearchJob(viewModel, postalCodeState, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as T8.d_2) as PostalCodeSearchJob).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = U8.a_2.COROUTINE_SUSPENDED
        val state = this.state
        val postalCodeState = this.postalCodeState
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            g4.a_2.c0(result)
        } else {
            g4.a_2.c0(result)
            if ((postalCodeState.value as String).length < 3) {
                return Unit
            }
            // state is set to 1 before suspending, so the resumed call skips both the check and
            // the wait.
            this.state = 1
            if (n9.E_2.j(600L, this) === suspended) {
                return suspended
            }
        }
        // Read again after the wait, and the length check is not repeated.
        val value = postalCodeState.value as String
        val viewModel = this.viewModel
        n9.E_2.x(androidx.lifecycle.i0_2.k(viewModel), null, null, SignInCoroutine(viewModel, value, null), 3)
        return Unit
    }
}
