/*
 * Runs navigation callbacks when the two-factor state changes: Authenticated calls onSuccess,
 * ChallengeInvalidState passes its message, and other states do nothing.
 */
package app.auth

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
fun AuthStateNavigationEffect(
    uiState: LoginTwoFactorUiState,
    onSuccess: () -> Unit,
    onChallengeInvalid: (String) -> Unit,
) {
    LaunchedEffect(uiState) {
        when (uiState) {
            LoginTwoFactorUiState.Authenticated -> onSuccess()
            is ChallengeInvalidState -> onChallengeInvalid(uiState.message)
            else -> Unit
        }
    }
}
