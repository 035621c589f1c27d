/*
 * Shows the two-factor settings screen from TwoFactorViewModel's single ui state, choosing one of
 * five states in a fixed order: loading, status unavailable, on, setup pending, off. Text fields
 * write straight back through the view model's setters. Every button's handler comes from
 * TwoFactorAction, built with the view model and its own number. The status and error messages sit
 * above whichever state is shown, and the back button sits below it.
 */
package app.settings2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.R

/**
 * Single-line, full-width text field whose label is a string resource id; when password is true,
 * the typed text is masked.
 */
@Composable
private fun Field(value: String, label: Int, enabled: Boolean, password: Boolean = false, onChange: (String) -> Unit) =
    OutlinedTextField(
        value = value, onValueChange = onChange, label = { Text(stringResource(label)) }, enabled = enabled, singleLine = true,
        visualTransformation = if (password) PasswordVisualTransformation() else androidx.compose.ui.text.input.VisualTransformation.None,
        modifier = Modifier.fillMaxWidth(),
    )

/**
 * Route "two-factor": TwoFactorViewModel's status card (on or off), setup with a first code,
 * recovery codes, and the proof form that regenerates the codes or turns two-factor off; every
 * button is a TwoFactorAction of the tree's kinds.
 */
@Composable
fun TwoFactor(onBack: () -> Unit) {
    val viewModel: TwoFactorViewModel = hiltViewModel()
    // Each new state from the view model's flow recomposes the whole screen.
    val s by viewModel.uiState.collectAsState()
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(stringResource(R.string.profile_menu_two_factor), style = MaterialTheme.typography.headlineSmall)
        // Both messages are drawn outside the when, so they appear in every state, including while
        // loading.
        s.statusMessage?.let { Text(it) }
        s.errorMessage?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        when {
            // The order of cases settles ties. While loading, nothing else appears. When enabled
            // is true, the management card wins even if a pendingSecret is still set.
            s.isLoading -> Unit
            s.statusUnavailable -> Button(onClick = TwoFactorAction(viewModel, 0)) { Text(stringResource(R.string.two_factor_retry)) }
            s.enabled -> {
                Text(stringResource(R.string.two_factor_on, s.recoveryRemaining))
                // Filled only just after regenerating. Setup and turning two-factor off empty it
                // again, and an empty list draws nothing.
                s.freshlyIssuedCodes.forEach { Text(it, style = MaterialTheme.typography.bodySmall) }
                // Copied to a local so it can be compared below. Null means no proof form is open,
                // so the two choices are offered instead.
                val action = s.managementAction
                if (action == null) {
                    // Both choices are disabled while a request runs.
                    OutlinedButton(onClick = TwoFactorAction(viewModel, 2), enabled = !s.isWorking) { Text(stringResource(R.string.two_factor_regenerate)) }
                    OutlinedButton(onClick = TwoFactorAction(viewModel, 3), enabled = !s.isWorking) { Text(stringResource(R.string.two_factor_disable)) }
                } else {
                    Field(s.proofPassword, R.string.two_factor_current_password, !s.isWorking, password = true, onChange = viewModel::setProofPassword)
                    Field(s.proofCode, R.string.two_factor_code, !s.isWorking, onChange = viewModel::setProofCode)
                    // The label follows the open action: Disable reads as disable, and any other
                    // action reads as regenerate.
                    Button(onClick = TwoFactorAction(viewModel, 4), enabled = !s.isWorking, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(if (action == RecoveryCodeMode.Disable) R.string.two_factor_disable else R.string.two_factor_regenerate))
                    }
                    OutlinedButton(onClick = TwoFactorAction(viewModel, 5), enabled = !s.isWorking) { Text(stringResource(R.string.two_factor_cancel)) }
                }
            }
            // A secret waiting for its first code; it is set when setup starts, before two-factor
            // is on.
            s.pendingSecret != null -> {
                // s is a delegated property, so the null check above does not smart-cast
                // pendingSecret; orEmpty only satisfies the type.
                Text(stringResource(R.string.two_factor_setup_secret, s.pendingSecret.orEmpty()))
                Field(s.verifyPassword, R.string.two_factor_current_password, !s.isWorking, password = true, onChange = viewModel::setVerifyPassword)
                Field(s.verifyCode, R.string.two_factor_code, !s.isWorking, onChange = viewModel::setVerifyCode)
                // Submit needs six code characters, a password, and no running request.
                Button(
                    onClick = TwoFactorAction(viewModel, 6),
                    enabled = s.verifyCode.length == 6 && s.verifyPassword.isNotBlank() && !s.isWorking,
                    modifier = Modifier.fillMaxWidth(),
                ) { Text(stringResource(R.string.two_factor_turn_on)) }
            }
            else -> {
                Text(stringResource(R.string.two_factor_off))
                // Setup is blocked while a request runs and when the status reports two-factor as
                // globally disabled.
                Button(onClick = TwoFactorAction(viewModel, 1), enabled = !s.isWorking && !s.globallyDisabled) {
                    Text(stringResource(R.string.two_factor_set_up))
                }
            }
        }
        // Outside the when, so going back works in every state, even while loading.
        OutlinedButton(onClick = onBack) { Text(stringResource(R.string.action_back)) }
    }
}
