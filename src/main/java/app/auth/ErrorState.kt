/*
 * Two-factor error whose message is shown under the code field.
 */
package app.auth

data class ErrorState(val message: String) : LoginTwoFactorUiState {
    override fun toString(): String = "Error(message=$message)"
}
