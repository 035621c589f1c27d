/*
 * Reads the user from the repository without forcing a refresh. On success it puts the user into
 * avatarState and LoadSucceeded into profileState; on failure it puts an ErrorState2 there.
 */
package app.compose.ui

import app.context.AppContextHolder

class LoadProfileJob(
    private val viewModel: ProfileViewModel
) {
    suspend fun run() {
        val accountResult = viewModel.userRepository.getUser(forceRefresh = false)
        if (accountResult.isSuccess) {
            viewModel.avatarState.value = accountResult.getOrNull()
            viewModel.profileState.value = LoadSucceeded
        }

        accountResult.exceptionOrNull()?.let {
            // The message is the exception's own text, else the localized string, else the fixed
            // English text.
            viewModel.profileState.value = ErrorState2(it.message ?: AppContextHolder.context?.let { context -> runCatching { context.getString(R.string.auth_err_profile_fetch) }.getOrNull() } ?: "Failed to load profile")
        }
    }
}
