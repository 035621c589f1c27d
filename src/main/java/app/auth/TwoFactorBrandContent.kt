/*
 * Renders the two-factor code entry and wires its navigation. LoginVerify gets
 * LoginTwoFactorViewModel, collects its state and keeps the code text. It hands these to
 * TwoFactorBrandContent, whose submit button and keyboard Done both call submitCode with the
 * challenge token from the route. AuthStateNavigationEffect watches the same state: Authenticated
 * opens home, and ChallengeInvalidState, like the back button, starts a fresh login.
 */
package app.auth

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import ca.telbetec.mobile.R

/** 2FA challenge: reuse Login brand styling (background + card). */
@Composable
private fun TwoFactorBrandContent(
    uiState: LoginTwoFactorUiState,
    codeState: androidx.compose.runtime.MutableState<String>,
    viewModel: LoginTwoFactorViewModel,
    onBackClick: (String?) -> Unit,
    challengeToken: String,
) {
    // While Loading, the code field and the back button are disabled and the submit button gets
    // loading = true.
    val isLoading = uiState is LoginTwoFactorUiState.Loading
    AuthBrandScaffold {
        BrandCard {
            Text(
                text = stringResource(R.string.two_factor_heading),
                color = BrandTextColor,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.headlineSmall,
            )
            Text(
                text = stringResource(R.string.two_factor_header),
                color = BrandTextColor.copy(alpha = 0.75f),
                style = MaterialTheme.typography.bodyMedium,
            )
            // KeyboardType.Password only chooses the keyboard; no visual transformation is set, so
            // the code stays readable.
            OutlinedTextField(
                value = codeState.value,
                onValueChange = { codeState.value = it },
                label = {
                    Text(
                        text = stringResource(R.string.two_factor_code_label),
                    )
                },
                enabled = !isLoading,
                modifier = Modifier.fillMaxWidth(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { viewModel.submitCode(challengeToken, codeState.value) }),
                singleLine = true,
                colors = brandTextFieldColors(),
            )
            // Only ErrorState is shown inline; ChallengeInvalidState is handled by navigation
            // instead.
            if (uiState is ErrorState) {
                Text(
                    text = uiState.message,
                    color = BrandErrorColor,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // No enabled flag is passed, so taps during Loading are dropped by the Loading check
            // in submitCode.
            ActionButton(
                text = stringResource(R.string.two_factor_submit),
                onClick = { viewModel.submitCode(challengeToken, codeState.value) },
                loading = isLoading,
            )
            // Remembered per onBackClick so the same lambda is reused across recompositions; it
            // always passes null.
            val onBack = remember(onBackClick) { { onBackClick(null) } }
            TextButton(
                onClick = onBack,
                enabled = !isLoading,
            ) {
                Text(text = stringResource(R.string.two_factor_back))
            }
        }
    }
}

/**
 * Route "login/2fa/{challenge}": the two-factor step of login. Success opens home; back and an
 * invalid challenge start a fresh login.
 */
@Composable
fun LoginVerify(navController: NavHostController, challengeId: String) {
    // The view model belongs to this 2FA back stack entry, so each challenge route starts from
    // Idle.
    val viewModel: LoginTwoFactorViewModel = hiltViewModel()
    val uiState by viewModel.state.collectAsState()
    // Plain remember, so the typed code is lost when the activity is recreated.
    val codeState = remember { mutableStateOf("") }
    // The String argument is unused. popUpTo("login") inclusive removes the existing login entry
    // and everything above it before a new login is pushed, so only one login stays on the stack.
    val backToLogin: (String?) -> Unit = { navController.navigate("login") { popUpTo("login") { inclusive = true } } }
    // On success, the stack is popped down to and including "welcome" before home is pushed, so
    // back from home does not return to the auth screens.
    AuthStateNavigationEffect(
        uiState = uiState,
        onSuccess = { navController.navigate("home") { popUpTo("welcome") { inclusive = true } } },
        onChallengeInvalid = backToLogin,
    )
    TwoFactorBrandContent(uiState, codeState, viewModel, backToLogin, challengeId)
}
