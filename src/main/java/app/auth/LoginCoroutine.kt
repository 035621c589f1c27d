/*
 * Runs one email/password sign-in as a suspend function of a CoroutineScope. It writes Loading
 * into viewModel.uiState and then exactly one outcome: TwoFactorRequiredState, Idle or
 * ErrorWithResIdState.
 */
package app.auth

import app.network.ApiException
import ca.telbetec.mobile.R
import kotlinx.coroutines.CoroutineScope

/** Email/password sign-in body launched by [LoginViewModel]. */
class LoginCoroutine(
    private val viewModel: LoginViewModel2,
    private val email: String,
    private val password: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.value = LoginUiState.Loading
        // Only the email is trimmed; the password is sent with any spaces it has.
        val trimmedEmail = email.trim()
        val result = viewModel.authRepository.signIn(email = trimmedEmail, password = password)
        result.onSuccess { session ->
            val challenge = session.twoFactorChallenge
            // Two-factor applies only when the flag is exactly true and the challenge is
            // non-blank. A null flag or a blank challenge falls through to Idle.
            if (session.twoFactorRequired == true && challenge != null && !challenge.isBlank()) {
                viewModel.uiState.value = TwoFactorRequiredState(challenge)
            } else {
                viewModel.uiState.value = LoginUiState.Idle
            }
        }
        // Only an ApiException supplies a message; other failures leave it null, so the screen
        // falls back to R.string.login_failed.
        result.onFailure { exception ->
            viewModel.uiState.value = ErrorWithResIdState(
                messageResId = R.string.login_failed,
                message = (exception as? ApiException)?.message,
            )
        }
    }
}
