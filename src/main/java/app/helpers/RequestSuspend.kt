/*
 * Fetches the saved helpers from the second helpers view model's users API and returns that call's
 * result unchanged.
 */
package app.helpers

class RequestSuspend(private val viewModel: HelpersViewModel2) {
    suspend operator fun invoke() = viewModel.usersApi.getSavedHelpers()
}
