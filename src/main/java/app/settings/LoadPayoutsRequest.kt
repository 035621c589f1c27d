/*
 * Calls usersApi.getBalance, which yields the BalanceResponse used by LoadPayoutsJob.
 */
package app.settings

internal class LoadPayoutsRequest(
    private val viewModel: PayoutViewModel,
) {
    suspend operator fun invoke() = viewModel.usersApi.getBalance()
}
