/*
 * Removes the given helper id from the saved list through usersApi and returns the API result
 * directly.
 */
package app.helpers

class RemoveHelperJob(
    private val viewModel: HelpersViewModel2,
    private val helperId: String
) {

    suspend fun run() = viewModel.usersApi.removeSavedHelper(helperId)
}
