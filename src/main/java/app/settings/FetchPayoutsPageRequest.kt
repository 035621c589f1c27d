/*
 * Always requests page 1 with a limit of 50 payouts.
 */
package app.settings

internal class FetchPayoutsPageRequest(
    private val viewModel: PayoutViewModel,
) {
    suspend operator fun invoke() = viewModel.payoutsApi.getPayouts(page = 1, limit = 50)
}
