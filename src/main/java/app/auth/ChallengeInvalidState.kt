/*
 * Two-factor state whose message goes to the challenge-invalid callback.
 */
package app.auth

data class ChallengeInvalidState(val message: String) : LoginTwoFactorUiState {
    override fun toString(): String = "ChallengeInvalid(message=$message)"
}
