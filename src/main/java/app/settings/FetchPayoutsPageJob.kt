/*
 * Runs the first-page payouts request inside ApiErrorMapper.safeCall and returns its outcome as a
 * Result.
 */
package app.settings

import app.network.ApiErrorMapper

internal class FetchPayoutsPageJob(
    private val viewModel: PayoutViewModel,
) {
    suspend fun run(): Result<data.model.PaginatedResponse<Payout>> =
        ApiErrorMapper.safeCall {
            FetchPayoutsPageRequest(viewModel).invoke()
        }
}
