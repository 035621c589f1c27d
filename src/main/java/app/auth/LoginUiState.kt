package app.auth

/**
 * State of the login screen. The error and two-factor states are the data classes
 * ErrorWithResIdState and TwoFactorRequiredState.
 */
sealed interface LoginUiState {
    data object Idle : LoginUiState

    data object Loading : LoginUiState
}
