/*
 * Fetches the saved-helpers list through the given view model's usersApi.
 */
package app.helpers

class HelpersLoader(private val viewModel: HelperProfileViewModel) {
    suspend operator fun invoke() = viewModel.usersApi.getSavedHelpers()
}
