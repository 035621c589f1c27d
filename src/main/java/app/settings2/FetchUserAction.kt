/*
 * Calls deletePaymentMethod on the view model's users API with userId.
 */
package app.settings2

class FetchUserAction(private val viewModel: SessionsViewModel, private val userId: String) {
    suspend operator fun invoke() = viewModel.usersApi.deletePaymentMethod(userId)
}
