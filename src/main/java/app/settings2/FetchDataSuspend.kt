/*
 * Requests the blocked-users list through the view model's users API and returns the response as
 * is.
 */
package app.settings2

import app.model.ApiResponse
import app.model.BlockedUsersEnvelope

suspend fun fetchData(viewModel: UsersViewModel): ApiResponse<BlockedUsersEnvelope> {
    return viewModel.usersApi.getBlockedUsers()
}
