/*
 * Loads the blocked-users list into the view model's state and turns a failure into an error
 * message.
 */
package app.settings2

import app.R
import app.context.AppContextHolder
import app.model.BlockedUsersEnvelope
import app.network.ApiErrorMapper

/**
 * Each load raises the loading flag and clears the earlier error and message, so stale text from a
 * previous attempt does not stay on screen.
 */
suspend fun loadBlockedUsers(viewModel: UsersViewModel) { viewModel.loadingState.value = true; viewModel.errorState.value = null; viewModel.messageState.value = null
    ApiErrorMapper.safeCall { fetchData(viewModel) }.onSuccess { env: BlockedUsersEnvelope -> viewModel.usersState.value = env.blocked }.onFailure { err ->
        viewModel.errorState.value = err.message ?: run {
            var fallback = "Unable to load blocked users"
            val context = AppContextHolder.appContext
            if (context != null) {
                // Keep the plain fallback when the resource cannot be read.
                try {
                    fallback = context.getString(R.string.unable_to_load_blocked_users)
                } catch (e: Throwable) {
                }
            }
            fallback
        }
    }
    // Runs after both success and failure, so the loading flag always ends lowered.
    viewModel.loadingState.value = false }
