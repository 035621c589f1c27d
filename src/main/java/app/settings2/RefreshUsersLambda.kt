/*
 * Returns the result of usersApi.getSessions() for the given view model, with no error handling
 * here.
 */
package app.settings2

internal suspend fun refreshUsersLambda(viewModel: ExportViewModel) =
    viewModel.usersApi.getSessions()
