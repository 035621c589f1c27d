/*
 * Calls setDefaultPaymentMethod on the view model's users API with sessionId.
 */
package app.settings2

class DeleteSessionAction(private val viewModel: SessionsViewModel, private val sessionId: String) {
    suspend operator fun invoke() = viewModel.usersApi.setDefaultPaymentMethod(sessionId)
}
