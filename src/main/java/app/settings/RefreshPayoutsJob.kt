/*
 * Refreshes the user balance inside ApiErrorMapper.safeCall and returns the BalanceResponse
 * outcome as a Result.
 */
package app.settings

import app.network.ApiErrorMapper

internal class RefreshPayoutsJob(
    private val viewModel: PayoutViewModel,
) {
    suspend fun run(): Result<data.model.BalanceResponse> =
        ApiErrorMapper.safeCall {
            RefreshPayoutsRequest(viewModel).invoke()
        }
}
