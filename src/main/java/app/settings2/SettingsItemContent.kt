/*
 * Builds one settings section inside a lazy list, plus a helper that launches a payout-method job
 * on the view model's scope. The composable collects five flows from SettingsViewModel. Theme and
 * name seed local saveable state that is edited on screen. Busy, date and enabled decide what is
 * drawn and what can be used. Only Save hands the edited mode and name back through saveSettings.
 */
package app.settings2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.model.AddPayoutMethodRequest
import kotlinx.coroutines.launch

/**
 * Returns a handler that submits a request on the view model's scope.
 */
internal fun settingsRequestHandler(
    viewModel: SettingsViewModel,
): (AddPayoutMethodRequest, () -> Unit, Function1<Any?, Unit>) -> Unit = { request, onSuccess, onFailure ->
    viewModel.viewModelScope.launch(
        block = AddPayoutMethodJob(viewModel, request, onSuccess, onFailure),
    )
}

/**
 * Settings list item: shows a progress indicator while the settings load, or the load error
 * with a retry button, followed by a mode selector, a text field and a save button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun LazyItemScope.SettingsItemContent(viewModel: SettingsViewModel) {
    Spacer(Modifier.size(16.dp))
    val str = stringResource(2131888048)
    val titleModifier: Modifier = Modifier.padding(bottom = 8.dp)
    val style = MaterialTheme.typography.titleMedium
    Text(text = str, modifier = titleModifier, style = style)
    val theme by viewModel.theme.collectAsState()
    val name by viewModel.name.collectAsState()
    val busy by viewModel.busy.collectAsState()
    val date by viewModel.date.collectAsState()
    val enabled by viewModel.enabled.collectAsState()
    // Keyed on the collected value, so a new theme from the view model replaces any unsaved local
    // choice; otherwise the choice survives configuration changes.
    val modeState = rememberSaveable(theme) { mutableStateOf(theme) }
    val nameState = rememberSaveable(name) { mutableStateOf(name) }

    Text(text = stringResource(2131888027), style = MaterialTheme.typography.bodyMedium)
    Spacer(Modifier.size(4.dp))
    // The status area is drawn only while busy is false: a null date shows the spinner, a non-null
    // date shows the error and a retry.
    if (!busy) {
        if (date == null) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
        } else {
            // date is a delegated local, so the null check above cannot smart-cast it; the !!
            // reads it again.
            val message = date!!
            Text(
                text = message,
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall,
            )
            // Retry calls loadSettings again; the label comes from FriendItem.
            Button(
                onClick = viewModel::loadSettings,
                content = FriendItem.retryButtonContent,
            )
        }
    }

    SingleChoiceSegmentedButtonRow(modifier = Modifier.fillMaxWidth()) {
        // The buttons write the chosen mode into modeState, which is also read below by the field
        // and by Save.
        SettingsModeButtons(modeState, busy, enabled)
    }
    Spacer(Modifier.size(8.dp))
    val region: String = nameState.value
    // Editing is only possible once loaded, while not saving, and when the mode isn't "off".
    val isActive = busy && !enabled && modeState.value != "off"
    // Typing changes only nameState; the view model sees nothing until Save.
    OutlinedTextField(
        value = region,
        onValueChange = { v: String -> nameState.value = v },
        modifier = Modifier.fillMaxWidth(),
        enabled = isActive,
        label = FriendItem.textFieldLabel,
        singleLine = true,
    )
    Spacer(Modifier.size(8.dp))
    // Save ignores the mode. With busy true, enabled false and mode "off", the field is disabled
    // but Save is not.
    val isActive2 = busy && !enabled
    Button(
        onClick = { viewModel.saveSettings(modeState.value, nameState.value) },
        modifier = Modifier.fillMaxWidth(),
        enabled = isActive2,
    ) {
        // The content receives the same enabled flag that keeps the button disabled.
        SaveButtonContent(enabled)
    }
    Spacer(Modifier.size(24.dp))
}
