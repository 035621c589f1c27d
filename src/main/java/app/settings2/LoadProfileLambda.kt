/*
 * Returns the result of usersApi.getLoginHistory() for the given view model, with no error
 * handling here.
 */
package app.settings2

internal suspend fun loadProfileLambda(viewModel: ExportViewModel) =
    viewModel.usersApi.getLoginHistory()
