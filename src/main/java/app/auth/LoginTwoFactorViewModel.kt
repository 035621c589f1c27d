/*
 * Drives the two-factor step of login. submitCode first checks its inputs synchronously, sets
 * Loading, and then runs the repository call in viewModelScope. It maps the Result onto
 * LoginTwoFactorUiState values published through the read-only state flow.
 * AuthStateNavigationEffect reacts to Authenticated and ChallengeInvalidState, and the screen
 * shows ErrorState inline. Every message comes from an appContext string, with an English fallback
 * when appContext is null or getString throws.
 */
package app.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.context.AppContextHolder.appContext
import app.network.ApiException
import app.session.SessionAuthRepository
import ca.telbetec.mobile.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for the two-factor step of login: submits the challenge with a 6-digit or recovery code.
 */
@HiltViewModel
class LoginTwoFactorViewModel @Inject constructor(
    private val authRepository: SessionAuthRepository,
) : ViewModel() {

    /**
     * Private mutable holder that only submitCode writes; it starts Idle.
     */
    private val uiState: MutableStateFlow<LoginTwoFactorUiState> =
        MutableStateFlow(LoginTwoFactorUiState.Idle)

    val state: StateFlow<LoginTwoFactorUiState> = uiState.asStateFlow()

    /**
     * Call when user taps Submit. Sets [LoginTwoFactorUiState.Loading], then calls the auth repository.
     * On success: [LoginTwoFactorUiState.Authenticated]. On invalid challenge: [ChallengeInvalidState].
     * On other error: [ErrorState]. Navigation to login with error is done by the UI listening to ChallengeInvalid.
     */
    fun submitCode(challengeToken: String, code: String) {
        // Ignores submits while a request is in flight, so repeated taps or Done presses do not
        // start a second call.
        if (uiState.value is LoginTwoFactorUiState.Loading) return
        // Only leading and trailing whitespace and inner spaces are removed; for example, " 123
        // 456 " becomes "123456".
        val normalizedCode = code.trim().replace(" ", "")
        // A blank token ends the step right away with ChallengeInvalidState, which the screen
        // turns into a fresh login.
        if (challengeToken.isBlank()) {
            uiState.value = ChallengeInvalidState(
                (try {
                    appContext?.getString(R.string.two_factor_challenge_expired)
                } catch (e: Throwable) {
                    null
                }) ?: "Challenge expired. Sign in again.",
            )
            return
        }
        // An empty code after normalizing gives ErrorState, so the user stays on the screen.
        if (normalizedCode.isEmpty()) {
            uiState.value = ErrorState(
                (try {
                    appContext?.getString(R.string.two_factor_code_required)
                } catch (e: Throwable) {
                    null
                }) ?: "Enter a 6-digit code or a recovery code.",
            )
            return
        }
        uiState.value = LoginTwoFactorUiState.Loading
        viewModelScope.launch {
            // Sends the challenge token and the normalized code through the repository's signUp.
            val result = authRepository.signUp(challengeToken, normalizedCode)
            // Success counts only when the session carries a userId; a session without one shows
            // the invalid-code message as an ErrorState.
            result.onSuccess { session ->
                if (session.userId != null) {
                    uiState.value = LoginTwoFactorUiState.Authenticated
                } else {
                    uiState.value = ErrorState(
                        (try {
                            appContext?.getString(R.string.two_factor_invalid)
                        } catch (e: Throwable) {
                            null
                        }) ?: "Sign-in failed. Try again.",
                    )
                }
            }
            // The exception's own message is preferred over the resource string.
            result.onFailure { exception ->
                val msg = exception.message ?: ((try {
                    appContext?.getString(R.string.two_factor_invalid)
                } catch (e: Throwable) {
                    null
                }) ?: "Sign-in failed. Try again.")
                // Only an ApiException with code "invalid_challenge" becomes
                // ChallengeInvalidState; every other failure stays on screen as an ErrorState.
                val isInvalidChallenge = (exception as? ApiException)?.code == "invalid_challenge"
                uiState.value = if (isInvalidChallenge) {
                    ChallengeInvalidState(msg)
                } else {
                    ErrorState(msg)
                }
            }
        }
    }
}
