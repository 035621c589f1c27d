/*
 * Asks usersApi to refresh the balance, passing null as its only argument.
 */
package app.settings

internal class RefreshPayoutsRequest(
    private val viewModel: PayoutViewModel,
) {
    suspend operator fun invoke() = viewModel.usersApi.refreshBalance(null)
}
