/*
 * Sends the withdraw action for one agreement through ApiErrorMapper.safeCall and returns the
 * outcome wrapped in a Result.
 */
package app.tasks3

import app.network.ApiErrorMapper

class DeferredResultCoroutine(
    private val vm: AgreementViewModel,
    private val agreementId: String,
) {
    suspend fun run(): Result<Any?> {
        val gateway: suspend () -> Any =
            {
                WithdrawJobAction(vm, agreementId)()
            }
        return ApiErrorMapper.safeCall { gateway() }
    }
}
