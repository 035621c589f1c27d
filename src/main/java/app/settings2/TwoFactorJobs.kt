package app.settings2

import app.context.AppContextHolder

/** Which proof the management form asks for: a new set of recovery codes, or turning two-factor off. */
enum class RecoveryCodeMode { Regenerate, Disable }

private fun text(res: Int, fallback: String): String =
    AppContextHolder.context?.let { runCatching { it.getString(res) }.getOrNull() } ?: fallback

/** Loads whether two-factor is on (GET /api/auth/2fa/status); a failure marks the status unavailable. */
suspend fun fetchTwoFactorStatus(viewModel: TwoFactorViewModel) {
    viewModel.authRepository.syncSession().onSuccess { status ->
        viewModel.state.value = viewModel.state.value.copy(
            isLoading = false,
            enabled = status.enabled,
            recoveryRemaining = status.recoveryCodesRemaining ?: 0,
            globallyDisabled = status.globallyDisabled,
            statusUnavailable = false,
        )
    }.onFailure { error ->
        viewModel.state.value = viewModel.state.value.copy(isLoading = false, statusUnavailable = true, errorMessage = error.message)
    }
}

/** The status card's retry: shows loading again, then reloads the status. */
suspend fun ReviewRefreshCoroutine(viewModel: TwoFactorViewModel) {
    viewModel.state.value = viewModel.state.value.copy(isLoading = true, errorMessage = null)
    fetchTwoFactorStatus(viewModel)
}

/** Starts the setup (POST /api/auth/2fa/setup): the secret and its otpauth URL wait for a first code. */
suspend fun LoadResultCoroutine(viewModel: TwoFactorViewModel) {
    viewModel.authRepository.clearCache().onSuccess { setup ->
        viewModel.state.value = viewModel.state.value.copy(
            isWorking = false, pendingSecret = setup.secret, pendingOtpAuthUrl = setup.otpauthUrl,
            verifyCode = "", verifyPassword = "", freshlyIssuedCodes = emptyList(), statusMessage = null,
        )
    }.onFailure { error ->
        viewModel.state.value = viewModel.state.value.copy(isWorking = false, errorMessage = error.message)
    }
}

/**
 * Sends the proof (current password and a code) for [action]: Disable turns two-factor off
 * (POST /api/auth/2fa/disable), Regenerate issues new recovery codes (POST .../regenerate-recovery-codes).
 * Either way the form closes on success; on failure it stays, with the server's message.
 */
suspend fun TwoFactorCoroutine(viewModel: TwoFactorViewModel, action: RecoveryCodeMode, password: String, code: String) {
    val done = viewModel.state.value.copy(isWorking = false, managementAction = null, proofPassword = "", proofCode = "")
    when (action) {
        RecoveryCodeMode.Disable -> viewModel.authRepository.updateProfile(password, code).map { status ->
            done.copy(
                enabled = status.enabled, recoveryRemaining = status.recoveryCodesRemaining ?: 0, freshlyIssuedCodes = emptyList(),
                statusMessage = text(R.string.two_factor_disabled_message, "Two-factor authentication is off."),
            )
        }
        RecoveryCodeMode.Regenerate -> viewModel.authRepository.changePassword(password, code).map { response ->
            done.copy(
                recoveryRemaining = response.recoveryCodesRemaining ?: response.recoveryCodes?.size ?: 0,
                freshlyIssuedCodes = response.recoveryCodes ?: emptyList(),
                statusMessage = text(R.string.two_factor_codes_regenerated, "New recovery codes issued."),
            )
        }
    }.onSuccess { viewModel.state.value = it }
        .onFailure { error -> viewModel.state.value = viewModel.state.value.copy(isWorking = false, errorMessage = error.message) }
}
