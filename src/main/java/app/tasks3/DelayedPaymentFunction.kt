/*
 * Returns the Result that ApiErrorMapper.safeCall produces for PaidDelayFunction bound to this
 * TasksViewModel.
 */
package app.tasks3

import kotlinx.coroutines.CoroutineScope
import app.network.ApiErrorMapper

class DelayedPaymentFunction(
    private val owner: TasksViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope): kotlin.Result<Any?> =
        ApiErrorMapper.safeCall(PaidDelayFunction(owner))
}
