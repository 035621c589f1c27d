/*
 * Forwards the payout id unchanged to payoutsApi.cancelPayout.
 */
package app.settings

internal class CancelPayoutRequest(
    private val viewModel: PayoutViewModel,
    private val payoutId: String
) {
    suspend operator fun invoke() = viewModel.payoutsApi.cancelPayout(payoutId)
}
