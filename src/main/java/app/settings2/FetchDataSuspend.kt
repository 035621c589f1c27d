package app.settings2

import app.model.BlockedUsersEnvelope

/**
 * loadBlockedUsers calls this through ApiErrorMapper.safeCall, which turns failures into a result.
 */
suspend fun fetchData(viewModel: UsersViewModel): BlockedUsersEnvelope {
    return viewModel.usersApi.getBlockedUsers()
}
