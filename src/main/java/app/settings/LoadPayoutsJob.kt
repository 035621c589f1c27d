/*
 * Loads the user balance, not payouts, through safeCall and returns it as a Result.
 */
package app.settings

import app.network.ApiErrorMapper

internal class LoadPayoutsJob(
    private val viewModel: PayoutViewModel,
) {
    suspend fun run(): Result<data.model.BalanceResponse> =
        ApiErrorMapper.safeCall {
            LoadPayoutsRequest(viewModel).invoke()
        }
}
