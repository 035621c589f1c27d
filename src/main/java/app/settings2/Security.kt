/*
 * Draws the account security screen: password change, sessions, login history, data export, and
 * account deactivation or deletion behind a password check. Every section reads flows of one
 * ExportViewModel. The status flow drives both the message at the top and whether the password
 * fields can be edited. Each button launches its work on the ViewModel's scope, and some raise a
 * busy flag on the click itself. The confirmation section is drawn inline; the button kind chosen
 * last decides which action ConfirmPasswordAction receives.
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
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.R
import kotlinx.coroutines.launch

/**
 * Masked and single-line; label is a string resource id.
 */
@Composable
private fun PasswordField(label: Int, value: String, enabled: Boolean, onChange: (String) -> Unit) =
    OutlinedTextField(
        value = value, onValueChange = onChange, label = { Text(stringResource(label)) }, enabled = enabled, singleLine = true,
        visualTransformation = PasswordVisualTransformation(), modifier = Modifier.fillMaxWidth(),
    )

/**
 * Route "security": ExportViewModel's password change (submitPayment), active sessions and login
 * history (SecurityDataLoader), revoking sessions, exporting the data, and deactivating or deleting
 * the account behind the password confirmation (ConfirmPasswordAction: kind 0 deactivates, 1 deletes).
 */
@Composable
fun Security(onBack: () -> Unit) {
    val viewModel: ExportViewModel = hiltViewModel()
    val status by viewModel.status.collectAsState()
    // The local names show how the screen uses each flow: sessions from exportItems, login history
    // from deletionItems, the export flag from isDeleting and the revoke flag from isExporting.
    val sessions by viewModel.exportItems.collectAsState()
    val history by viewModel.deletionItems.collectAsState()
    val exporting by viewModel.isDeleting.collectAsState()
    val revoking by viewModel.isExporting.collectAsState()
    val current = remember { mutableStateOf("") }
    val new = remember { mutableStateOf("") }
    val showDialog = remember { mutableStateOf(false) }
    // 0 or 1, as set by the deactivate and delete buttons further down.
    val confirmKind = remember { mutableIntStateOf(0) }
    val confirmPassword = remember { mutableStateOf("") }
    // Only LoadingStatus locks the fields. LoadingState is a separate type, so the password fields
    // stay editable while the lists load.
    val idle = status !is LoadingStatus
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(stringResource(R.string.settings_security), style = MaterialTheme.typography.headlineSmall)
        // Only errors and success messages produce text; every other status shows nothing here.
        when (val s = status) {
            is ErrorState -> Text(s.message, color = MaterialTheme.colorScheme.error)
            is SuccessMessage -> Text(s.message)
            else -> Unit
        }
        Text(stringResource(R.string.security_change_password), style = MaterialTheme.typography.titleMedium)
        PasswordField(R.string.two_factor_current_password, current.value, idle) { current.value = it }
        PasswordField(R.string.security_new_password, new.value, idle) { new.value = it }
        // Enabled only while idle, so a second submit cannot start while a request marked
        // LoadingStatus is running.
        Button(
            onClick = { viewModel.viewModelScope.launch { submitPayment(viewModel, current.value, new.value) } },
            enabled = idle, modifier = Modifier.fillMaxWidth(),
        ) { Text(stringResource(R.string.security_change_password)) }

        Text(stringResource(R.string.security_sessions), style = MaterialTheme.typography.titleMedium)
        // Sessions without an id are skipped entirely.
        sessions.forEach { s ->
            val id = s.id ?: return@forEach
            // Nulls are dropped before joining, so a session with device "Tablet" and no IP shows
            // just "Tablet".
            val label = listOfNotNull(s.device, s.ipAddress).joinToString(" · ")
            // isCurrent is compared with true, so a null value is treated as another device and
            // gets a revoke button.
            if (s.isCurrent == true) Text(stringResource(R.string.security_this_device, label))
            else ActionRow(label, stringResource(R.string.security_revoke), idle) {
                // The RevokeSessionCoroutine instance itself is passed as the coroutine block.
                viewModel.viewModelScope.launch(block = RevokeSessionCoroutine(viewModel, id))
            }
        }
        // isExportingState is set to true on the click itself, before RevokeOtherSessionsTask
        // starts.
        OutlinedButton(onClick = {
            viewModel.isExportingState.value = true
            viewModel.viewModelScope.launch { RevokeOtherSessionsTask(viewModel).execute() }
        }, enabled = !revoking) { Text(stringResource(R.string.security_revoke_others)) }

        Text(stringResource(R.string.security_login_history), style = MaterialTheme.typography.titleMedium)
        history.forEach { h ->
            Text(listOfNotNull(h.timestamp, h.device, h.failureReason).joinToString(" · "), style = MaterialTheme.typography.bodySmall)
        }

        // Export waits for the lists: their load ends by setting the status, which would hide the export's message.
        OutlinedButton(onClick = {
            viewModel.isSavingState.value = true
            viewModel.viewModelScope.launch { exportFileLambda(viewModel) }
        }, enabled = !exporting && status !is LoadingState) { Text(stringResource(R.string.security_export)) }

        // Each button only records its kind and opens the section, so pressing the other one while
        // the section is open switches which action the confirm button runs.
        listOf(0 to R.string.security_deactivate, 1 to R.string.security_delete).forEach { (kind, label) ->
            OutlinedButton(onClick = { confirmKind.intValue = kind; showDialog.value = true }) { Text(stringResource(label)) }
        }
        // Drawn inline below the buttons rather than as a dialog window. Nothing on this screen
        // hides it; only ConfirmPasswordAction receives showDialog.
        if (showDialog.value) {
            Text(stringResource(R.string.security_confirm_with_password))
            PasswordField(R.string.security_your_password, confirmPassword.value, true) { confirmPassword.value = it }
            // The action object is rebuilt on every recomposition, so it always carries the
            // current kind along with the dialog and password states.
            Button(onClick = ConfirmPasswordAction(viewModel, showDialog, confirmPassword, confirmKind.intValue), modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(if (confirmKind.intValue == 0) R.string.security_deactivate else R.string.security_delete))
            }
        }
        TextButton(onClick = onBack) { Text(stringResource(R.string.action_back)) }
    }
}
