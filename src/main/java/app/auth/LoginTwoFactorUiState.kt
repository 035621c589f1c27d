package app.auth

/**
 * State of the two-factor step of login. The error states are the data classes ErrorState and
 * ChallengeInvalidState.
 */
sealed interface LoginTwoFactorUiState {
    data object Idle : LoginTwoFactorUiState

    data object Loading : LoginTwoFactorUiState

    data object Authenticated : LoginTwoFactorUiState
}
