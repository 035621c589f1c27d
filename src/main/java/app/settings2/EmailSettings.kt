/*
 * Shows the account's e-mail address, unread count and four switches from
 * EmailVerificationViewModel's single state. Each switch changes that state through update, which
 * saves all four values together once the settings have loaded.
 */
package app.settings2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.R

/** Route "email-settings": the address, the unread count and the e-mail toggles of EmailVerificationViewModel. */
@Composable
fun EmailSettings() {
    val viewModel: EmailVerificationViewModel = hiltViewModel()
    val s by viewModel.state.collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(stringResource(R.string.profile_menu_email_settings), style = MaterialTheme.typography.headlineSmall)
        s.emailAddress?.let { Text(it) }
        Text(stringResource(R.string.email_settings_unread, s.unreadCount))
        s.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // Switches stay disabled until the settings have loaded and while a save runs, so no
        // change is made against the defaults or during a save.
        val enabled = s.loaded && !s.isSaving
        SwitchRow(stringResource(R.string.email_settings_messages), s.emailMessages, enabled) { v -> viewModel.update { it.copy(emailMessages = v) } }
        SwitchRow(stringResource(R.string.email_settings_digest), s.emailDigest, enabled) { v -> viewModel.update { it.copy(emailDigest = v) } }
        // This switch shows pushNewMessage, which update sends as the emailReceived setting.
        SwitchRow(stringResource(R.string.email_settings_received), s.pushNewMessage, enabled) { v -> viewModel.update { it.copy(pushNewMessage = v) } }
        SwitchRow(stringResource(R.string.notif_push_enabled), s.pushEnabled, enabled) { v -> viewModel.update { it.copy(pushEnabled = v) } }
        // savedAt is set on a successful save and not cleared when a new save starts, so the
        // notice stays after the first success.
        if (s.savedAt != null) Text(stringResource(R.string.email_settings_saved))
    }
}
