/*
 * Withdraws one request through the requests API. On success it clears any earlier withdraw error
 * and refreshes the list; on failure it stores the error's message or a fallback text.
 */
package app.tasks3

import app.model.MutationStatus
import app.network.ApiErrorMapper
import app.context.AppContextHolder

class WithdrawRequestCoroutine(
    private val vm: RequestsViewModel,
    private val requestId: String,
) {
    suspend fun withdraw() {
        val gateway: suspend () -> MutationStatus = {
            vm.api.withdraw(requestId)
        }
        ApiErrorMapper.safeCall { gateway() }
            .onSuccess {
                vm.withdrawError.value = null
                vm.refreshRequests()
            }
            .onFailure { vm.withdrawError.value = it.message ?: runCatching { AppContextHolder.context?.getString(R.string.requestsgagecouldnotwithdrawrequest) }.getOrNull() ?: "Could not withdraw request" }
    }
}
