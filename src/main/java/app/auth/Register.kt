/*
 * Hosts the registration route. It gets the view model, collects its ui state, message and lookup
 * result, and keeps every form field as remembered mutable state that the form body reads and
 * writes. On each recomposition it derives the validation flags from the field values and hands
 * them, the field states and the view model to AuthBrandContent2. It then calls the result as the
 * scaffold column's content with the current composer, and shows the view model's message under
 * the card.
 */
package app.auth

import android.util.Patterns
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController

/**
 * Route "register": hosts the decompiled form body (AuthBrandContent2, in its scaffold variant)
 * with the form's states, and shows SubmitAction's validation message under the card. A
 * successful registration loads the session in the repository, which the app root follows.
 */
@Composable
fun Register(navController: NavHostController, onBack: () -> Unit, onLogin: () -> Unit) {
    val viewModel: RegisterViewModel = hiltViewModel()
    // uiState and lookupResult are passed on as State objects, not values, so the form body reads
    // them itself.
    val uiState = viewModel.uiStateFlow.collectAsState()
    val message by viewModel.message.collectAsState()
    val lookupResult = viewModel.lookupResult.collectAsState()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val firstName = remember { mutableStateOf("") }
    val lastName = remember { mutableStateOf("") }
    val username = remember { mutableStateOf("") }
    val email = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val passwordVisible = remember { mutableStateOf(false) }
    val confirmPassword = remember { mutableStateOf("") }
    val postalCode = remember { mutableStateOf("") }
    val showContextButton = remember { mutableStateOf(false) }
    val address = remember { mutableStateOf("") }
    val city = remember { mutableStateOf("") }
    val province = remember { mutableStateOf("") }
    val country = remember { mutableStateOf("") }
    // The currency field starts filled with "CAD". Every other text field starts empty.
    val currency = remember { mutableStateOf("CAD") }
    val neighborhood = remember { mutableStateOf<String?>(null) }
    val isHelper = remember { mutableStateOf(false) }
    val hourlyRate = remember { mutableStateOf("") }
    // The launcher asks for a single runtime permission. The answer goes to PostalLookupLauncher,
    // together with the context, the view model and the showContextButton state.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
        PostalLookupLauncher(context, viewModel, showContextButton),
    )
    // A field shows its error only once something was typed into it.
    val isEmailValid = email.value.isBlank() || Patterns.EMAIL_ADDRESS.matcher(email.value.trim()).matches()
    // Example: "" has no error, "abc" has an error because it is shorter than 8 characters, and
    // "abcdefgh" passes.
    val hasPasswordError = password.value.isNotEmpty() && password.value.length < 8
    // An empty confirmation counts as matching. Password "abcdefgh" with confirmation "abcdefg"
    // does not match.
    val passwordsMatch = confirmPassword.value.isEmpty() || confirmPassword.value == password.value
    // Every check passes on empty input, so an all-empty form counts as valid.
    val isFormValid = isEmailValid && !hasPasswordError && passwordsMatch
    // Submitting is blocked only while the state is Loading.
    val canSubmit = uiState.value !is RegisterUiState.Loading
    AuthBrandScaffold {
        // The returned object is called as ColumnScope content, with this scaffold column as
        // receiver, the current composer and change bits 0.
        AuthBrandContent2(
            isEmailValid, hasPasswordError, passwordsMatch, isFormValid, canSubmit, onLogin, firstName, viewModel,
            lastName, username, email, password, passwordVisible, confirmPassword, postalCode, context, scope,
            launcher, lookupResult, showContextButton, address, city, province, country, currency, isHelper,
            hourlyRate, uiState, neighborhood, 1,
        ).invoke(this, currentComposer, 0)
        // The message's text wins over its resource id. When neither is set, or there is no
        // message, nothing is shown.
        val messageText = message?.let { it.message ?: it.messageRes?.let { res -> stringResource(res) } }
        if (messageText != null) {
            Text(text = messageText, color = BrandErrorColor, style = MaterialTheme.typography.bodySmall)
        }
    }
}
