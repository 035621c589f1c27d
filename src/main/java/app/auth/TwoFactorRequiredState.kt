package app.auth

/**
 * Login state; the Login screen navigates once per distinct challenge.
 */
data class TwoFactorRequiredState(val challenge: String) : LoginUiState {
    override fun toString(): String = "TwoFactorRequired(challenge=$challenge)"
}
