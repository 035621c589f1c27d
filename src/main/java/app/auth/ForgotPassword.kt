/*
 * Shows the forgot-password form: a title, an email field kept in local remembered state, a status
 * line, a submit button and a back link. The screen draws only from ForgotPasswordViewModel's
 * state flow and sends the field's text to requestReset. While the state is Loading, the field and
 * submit button are disabled and the button shows a spinner. Sent shows a confirmation, Error
 * shows its message, and Idle and Loading show nothing under the field.
 */
package app.auth

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.chat.ChatViewModel
import ca.telbetec.mobile.R

/** Route "forgot-password": one account field; the button asks the server for a reset. */
@Composable
fun ForgotPassword(navController: NavHostController, state: ChatViewModel, onBack: () -> Unit) {
    // hiltViewModel ties the model to the current back-stack entry, so a request that is running
    // keeps its state through recompositions and rotation for as long as the route stays.
    val viewModel: ForgotPasswordViewModel = hiltViewModel()
    val uiState by viewModel.state.collectAsState()
    // Plain remember keeps the typed text across recompositions, but not across rotation, unlike
    // the view model's state.
    val account = remember { mutableStateOf("") }
    val loading = uiState is ForgotPasswordUiState.Loading
    AuthBrandScaffold {
        BrandCard {
            Text(
                text = stringResource(R.string.forgotpass),
                color = BrandTextColor,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.headlineSmall,
            )
            OutlinedTextField(
                value = account.value,
                onValueChange = { account.value = it },
                label = { Text(text = stringResource(R.string.label_email)) },
                enabled = !loading,
                modifier = Modifier.fillMaxWidth(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                singleLine = true,
                colors = brandTextFieldColors(),
            )
            // An Error prefers the server's message, then the resource text, then an empty string.
            // For example, a failure whose message is "timeout" shows "timeout", not
            // forgot_password_failed.
            when (val current = uiState) {
                is ForgotPasswordUiState.Sent -> Text(
                    text = stringResource(R.string.forgot_password_sent),
                    color = BrandTextColor,
                    style = MaterialTheme.typography.bodySmall,
                )
                is ForgotPasswordUiState.Error -> Text(
                    text = current.message ?: current.messageRes?.let { stringResource(it) } ?: "",
                    color = BrandErrorColor,
                    style = MaterialTheme.typography.bodySmall,
                )
                else -> Unit
            }
            ActionButton(
                text = stringResource(R.string.initiateresetpass),
                onClick = { viewModel.requestReset(account.value) },
                enabled = !loading,
                loading = loading,
            )
            // Back stays enabled during Loading. Leaving does not stop the request, which runs in
            // viewModelScope.
            TextButton(onClick = onBack) {
                Text(text = stringResource(R.string.backtohome))
            }
        }
    }
}
