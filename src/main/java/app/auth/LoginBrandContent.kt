/*
 * Renders the email/password sign-in screen and routes its state. Login gets LoginViewModel2 from
 * Hilt, collects uiStateFlow, and keeps the field text and password visibility in remembered
 * state. It passes them to LoginBrandContent, which writes edits back into those states and calls
 * viewModel.login from the action button or from keyboard Done. Login also watches for
 * TwoFactorRequiredState and opens the 2FA route once per challenge. The last handled challenge is
 * kept in saveable state, so a recreated screen does not navigate again for a challenge it already
 * handled. While the state is Loading, both fields are disabled and the button gets loading =
 * true.
 */
package app.auth

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentType
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.chat.ChatViewModel
import ca.telbetec.mobile.R

/** Login screen content: brand background + card with email, password, actions. */
@Composable
private fun LoginBrandContent(
    uiState: LoginUiState,
    emailState: androidx.compose.runtime.MutableState<String>,
    passwordState: androidx.compose.runtime.MutableState<String>,
    passwordVisible: androidx.compose.runtime.MutableState<Boolean>,
    viewModel: LoginViewModel2,
    onSecondaryClick: () -> Unit,
    onBackClick: () -> Unit = {},
) {
    AuthBrandScaffold {
        BrandCard {
            // Marking the field as Username content lets autofill services fill it. ImeAction.Next
            // moves focus on to the password field.
            OutlinedTextField(
                value = emailState.value,
                onValueChange = { emailState.value = it },
                label = {
                    Text(
                        text = stringResource(R.string.label_email),
                    )
                },
                enabled = uiState !is LoginUiState.Loading,
                modifier = Modifier.fillMaxWidth().semantics { contentType = ContentType.Username },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
                singleLine = true,
                colors = brandTextFieldColors(),
            )
            // Keyboard Done calls viewModel.login directly, so it is not gated by the non-blank
            // check that enables the action button.
            OutlinedTextField(
                value = passwordState.value,
                onValueChange = { passwordState.value = it },
                label = {
                    Text(
                        text = stringResource(R.string.label_password),
                    )
                },
                trailingIcon = {
                    IconButton(onClick = { passwordVisible.value = !passwordVisible.value }) {
                        // The eye icon and the visualTransformation below both read
                        // passwordVisible, so one tap toggles the icon and the masking together.
                        Icon(
                            imageVector = if (passwordVisible.value) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
                            contentDescription = null,
                        )
                    }
                }, 
                enabled = uiState !is LoginUiState.Loading,
                modifier = Modifier.fillMaxWidth().semantics { contentType = ContentType.Password },
                visualTransformation = if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { viewModel.login(emailState.value, passwordState.value) }),
                singleLine = true,
                colors = brandTextFieldColors(),
            )
            // A non-null message wins over the resource ID, and if both are null the text is
            // empty. For example, an ApiException failure with message "x" shows "x". Any other
            // exception leaves message null, so the text comes from R.string.login_failed.
            if (uiState is ErrorWithResIdState) {
                Text(
                    text = uiState.message
                        ?: uiState.messageResId?.let { stringResource(it) }
                        ?: "",
                    color = BrandErrorColor,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            Spacer(modifier = Modifier.height(4.dp))
            // isBlank is true for "" and for whitespace only, so an email of "   " keeps the
            // button disabled. The email is trimmed only later, when sign-in runs.
            val emailValid = !emailState.value.isBlank()
            val passwordValid = !passwordState.value.isBlank()
            val loginEnabled = emailValid && passwordValid
            // enabled depends only on the two fields and not on Loading; the Loading state reaches
            // the button through loading.
            ActionButton(
                text = stringResource(R.string.a11y_login),
                onClick = { viewModel.login(emailState.value, passwordState.value) },
                enabled = loginEnabled,
                loading = uiState is LoginUiState.Loading,
            )
            // Back and the secondary action sit in a full-width column below the main button.
            Column(modifier = Modifier.fillMaxWidth()) {
                TextButton(onClick = onBackClick) {
                    Text(text = stringResource(R.string.action_back))
                }
                TextButton(onClick = onSecondaryClick) {
                    Text(text = stringResource(R.string.action_secondary))
                }
            }
        }
    }
}

/**
 * Route "login": email/password sign-in. A second factor opens "login/2fa/{challenge}"; a
 * completed sign-in loads the session (SessionAuthRepository), which the app root follows.
 * The secondary action opens forgot-password; register is reached from welcome.
 */
@Composable
fun Login(
    navController: NavHostController,
    onBack: () -> Unit,
    onForgotPwd: () -> Unit,
    onRegister: () -> Unit,
    onGoogleRegister: (String) -> Unit,
    state: ChatViewModel,
) {
    // hiltViewModel ties the instance to the current ViewModelStoreOwner, so state survives
    // recomposition and configuration changes.
    val viewModel: LoginViewModel2 = hiltViewModel()
    val uiState by viewModel.uiStateFlow.collectAsState()
    // Plain remember, unlike the saveable handledChallenge below, so typed email, password and
    // visibility are lost when the activity is recreated.
    val emailState = remember { mutableStateOf("") }
    val passwordState = remember { mutableStateOf("") }
    val passwordVisible = remember { mutableStateOf(false) }
    // Holds the last challenge that was navigated to. Being saveable, it survives recreation while
    // the view model still reports the same TwoFactorRequiredState.
    val handledChallenge = rememberSaveable { mutableStateOf<String?>(null) }
    // Keyed on uiState, so the check runs whenever a new state arrives. For example, with
    // TwoFactorRequiredState("abc") it navigates to "login/2fa/abc" and stores "abc". Returning to
    // this screen while the state is still "abc" skips navigation.
    LaunchedEffect(uiState) {
        val current = uiState
        if (current is TwoFactorRequiredState && handledChallenge.value != current.challenge) {
            handledChallenge.value = current.challenge
            navController.navigate("login/2fa/${current.challenge}")
        }
    }
    LoginBrandContent(
        uiState = uiState,
        emailState = emailState,
        passwordState = passwordState,
        passwordVisible = passwordVisible,
        viewModel = viewModel,
        onSecondaryClick = onForgotPwd,
        onBackClick = onBack,
    )
}
