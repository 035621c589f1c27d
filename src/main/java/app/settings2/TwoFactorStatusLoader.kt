package app.settings2

import app.context.AppContextHolder

/**
 * Sends the entered verification code and password and, on success, marks
 * two-factor authentication as enabled in [TwoFactorUiState].
 */
suspend fun verifyTwoFactorCode(viewModel: TwoFactorViewModel) {
    // On success, enrollment ends: enabled turns true and the pending secret, code and password
    // are cleared.
    viewModel.authRepository.searchUsers(
        inviteCode = viewModel.state.value.verifyCode,
        password = viewModel.state.value.verifyPassword
    ).onSuccess { response ->
        val context = AppContextHolder.context
        // Fallback text used when no context is available or the resource lookup throws.
        var message = "Two-factor authentication is now active."
        if (context != null) {
            try {
                message = context.getString(2131889632)
            } catch (e: Throwable) {
                // Keep the built-in text when the resource can't be read.
            }
        }
        viewModel.state.value = viewModel.state.value.copy(
            isWorking = false,
            enabled = true,
            recoveryRemaining = response.recoveryCodesRemaining ?: response.recoveryCodes?.size ?: 0,
            freshlyIssuedCodes = response.recoveryCodes ?: emptyList(),
            statusMessage = message,
            // Clear the transient enrollment fields.
            pendingSecret = null,
            pendingOtpAuthUrl = null,
            verifyCode = "",
            verifyPassword = ""
        )
    }.onFailure { error ->
        viewModel.state.value = viewModel.state.value.copy(
            isWorking = false,
            errorMessage = error.message
        )
    }
}
