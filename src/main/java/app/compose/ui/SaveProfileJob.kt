package app.compose.ui

import app.context.AppContextHolder

import app.model.ProfileUpdateRequest

/**
 * Takes raw form input; trimming and blank handling happen only when the request is built.
 */
class SaveProfileJob(
    private val viewModel: ProfileViewModel,
    private val firstName: String,
    private val lastName: String,
    private val email: String,
    private val phone: String,
    private val address: String,
    private val city: String,
    private val zipCode: String,
    private val token: String,
    private val userId: String?
) {
    suspend fun run() {
        // Set before the request so the screen shows progress while storeResult runs.
        viewModel.profileState.value = Loading
        // Each field is trimmed and blank ones become null, so "" and "   " both send no value for
        // that field. The request has no e-mail, postal code, token or user id: the e-mail changes
        // through change-email, and the session names the user.
        val accountResult = viewModel.userRepository.storeResult(
            ProfileUpdateRequest(
                firstName = firstName.trim().takeIf { it.isNotEmpty() },
                lastName = lastName.trim().takeIf { it.isNotEmpty() },
                phone = phone.trim().takeIf { it.isNotEmpty() },
                address = address.trim().takeIf { it.isNotEmpty() },
                city = city.trim().takeIf { it.isNotEmpty() }
            )
        )
        // The saved user replaces avatarState, and the state becomes Saved rather than
        // LoadSucceeded.
        if (accountResult.isSuccess) {
            viewModel.avatarState.value = accountResult.getOrNull()
            viewModel.profileState.value = Saved
        }

        accountResult.exceptionOrNull()?.let {
            viewModel.profileState.value = ErrorState2(it.message ?: AppContextHolder.context?.let { context -> runCatching { context.getString(R.string.auth_err_save) }.getOrNull() } ?: "Failed to save")
        }
    }
}
