package app.auth

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import ca.telbetec.mobile.R

/**
 * Route "register". The decompiled form body (AuthBrandContent2) is out of the build, so this
 * lays out the fields that body has and submits them through SubmitAction, the project's own
 * validation + RegisterViewModel.performRegistration. A successful registration loads the
 * session in the repository, which the app root follows.
 */
@Composable
fun Register(navController: NavHostController, onBack: () -> Unit, onLogin: () -> Unit) {
    val viewModel: RegisterViewModel = hiltViewModel()
    val uiState by viewModel.uiStateFlow.collectAsState()
    val message by viewModel.message.collectAsState()
    val firstName = remember { mutableStateOf("") }
    val lastName = remember { mutableStateOf("") }
    val username = remember { mutableStateOf("") }
    val email = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val city = remember { mutableStateOf("") }
    val province = remember { mutableStateOf("") }
    val country = remember { mutableStateOf("") }
    val currency = remember { mutableStateOf("CAD") }
    val neighborhood = remember { mutableStateOf<String?>(null) }
    val referralCode = remember { mutableStateOf("") }
    val isHelper = remember { mutableStateOf(false) }
    val hourlyRate = remember { mutableStateOf("") }
    val loading = uiState is RegisterUiState.Loading
    AuthBrandScaffold {
        BrandCard {
            Text(
                text = stringResource(R.string.register_title),
                color = BrandTextColor,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.headlineSmall,
            )
            RegisterField(firstName, R.string.register_first_name, loading)
            RegisterField(lastName, R.string.register_last_name, loading)
            RegisterField(username, R.string.register_username, loading)
            RegisterField(email, R.string.label_email, loading, KeyboardType.Email)
            RegisterField(password, R.string.label_password, loading, KeyboardType.Password)
            RegisterField(city, R.string.register_city, loading)
            RegisterField(province, R.string.register_province, loading)
            RegisterField(country, R.string.register_country, loading)
            RegisterField(currency, R.string.register_currency, loading)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = isHelper.value, onCheckedChange = { isHelper.value = it }, enabled = !loading)
                Text(text = stringResource(R.string.register_is_helper), color = BrandTextColor)
            }
            if (isHelper.value) {
                RegisterField(hourlyRate, R.string.register_hourly_rate, loading, KeyboardType.Decimal)
            }
            // The validation message of SubmitAction comes first, then the server's error.
            val error = uiState as? RegisterUiState.Error
            val errorText = message?.let { it.message ?: it.messageRes?.let { res -> stringResource(res) } }
                ?: error?.let { it.message ?: it.messageRes?.let { res -> stringResource(res) } ?: "" }
            if (errorText != null) {
                Text(text = errorText, color = BrandErrorColor, style = MaterialTheme.typography.bodySmall)
            }
            ActionButton(
                text = stringResource(R.string.register_submit),
                onClick = SubmitAction(
                    viewModel, email, password, username, firstName, lastName, city, province, country,
                    currency, neighborhood, referralCode, isHelper, hourlyRate,
                ),
                enabled = !loading,
                loading = loading,
            )
            TextButton(onClick = onLogin, enabled = !loading) {
                Text(text = stringResource(R.string.register_have_account))
            }
            TextButton(onClick = onBack) {
                Text(text = stringResource(R.string.action_back))
            }
        }
    }
}

@Composable
private fun RegisterField(
    state: MutableState<String>,
    labelRes: Int,
    loading: Boolean,
    keyboardType: KeyboardType = KeyboardType.Text,
) {
    OutlinedTextField(
        value = state.value,
        onValueChange = { state.value = it },
        label = { Text(text = stringResource(labelRes)) },
        enabled = !loading,
        modifier = Modifier.fillMaxWidth(),
        visualTransformation = if (keyboardType == KeyboardType.Password) PasswordVisualTransformation() else VisualTransformation.None,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        singleLine = true,
        colors = brandTextFieldColors(),
    )
}
