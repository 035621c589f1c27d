/*
 * Draws the privacy settings screen: a public-or-private profile choice and a list of switches,
 * each bound to one field of the ViewModel's settings. Any tap calls PrivacySettingSetter with a
 * kind number and the new value, so each change is sent on its own. Save failures arrive through
 * saveErrorFlow. A LaunchedEffect keyed on that error hands it to SaveValueSuspendLambda together
 * with the snackbar host. SwitchRow is the shared row used for every switch here.
 */
package app.settings2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.ui.semantics.Role
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.R
import app.chat.ChatViewModel

/** A labelled switch. */
@Composable
internal fun SwitchRow(label: String, checked: Boolean, enabled: Boolean = true, onChange: (Boolean) -> Unit) {
    // The whole row is the toggle, with Role.Switch, so tapping anywhere on it flips the value and
    // accessibility services see a single control; enabled = false blocks taps on the row.
    Row(
        Modifier.fillMaxWidth().toggleable(checked, enabled = enabled, role = Role.Switch, onValueChange = onChange).padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(label, Modifier.weight(1f))
        // Passing null makes the Switch display-only, so a tap is not handled twice.
        Switch(checked = checked, onCheckedChange = null, enabled = enabled)
    }
}

/**
 * Route "privacy": the privacy settings of PrivacySettingsViewModel, each change saved at once
 * (POST /api/users/me/privacy) through PrivacySettingSetter's kinds; choices are PrivacyState's values.
 */
@Composable
fun Privacy(navController: NavHostController, state: ChatViewModel) {
    val viewModel: PrivacySettingsViewModel = hiltViewModel()
    val s by viewModel.settingsFlow.collectAsState()
    val saveError by viewModel.saveErrorFlow.collectAsState()
    // A failed save's message shows in a snackbar, then is cleared (SaveValueSuspendLambda).
    val snackbar = remember { SnackbarHostState() }
    // remember keeps one state holder, and apply overwrites it with the current saveError on every
    // recomposition, so the lambda always reads the latest error.
    val pendingError = remember { mutableStateOf<String?>(null) }.apply { value = saveError }
    // Keyed on saveError, so each new error restarts the effect and cancels a run still showing
    // the previous one.
    LaunchedEffect(saveError) { SaveValueSuspendLambda(snackbar, viewModel, pendingError)() }
    // Each Triple is the kind passed to PrivacySettingSetter, the label and the current value. The
    // list order is the display order, not the order of the kinds.
    val switches = listOf(
        Triple(9, R.string.privacy_searchable, s.searchable),
        Triple(10, R.string.privacy_show_full_name, s.showFullName),
        Triple(11, R.string.privacy_show_online, s.showOnlineStatus),
        Triple(12, R.string.privacy_show_last_active, s.showLastActive),
        Triple(14, R.string.privacy_show_email, s.showEmail),
        Triple(15, R.string.privacy_show_phone, s.showPhone),
        Triple(16, R.string.privacy_allow_friend_requests, s.allowFriendRequests),
        Triple(1, R.string.privacy_show_neighborhood, s.showNeighborhood),
        Triple(3, R.string.privacy_require_verified, s.requireVerified),
        Triple(4, R.string.privacy_require_vouches, s.requireVouches),
        Triple(5, R.string.privacy_share_location, s.shareLocationActive),
        Triple(6, R.string.privacy_activity_visible, s.activityVisible),
        Triple(7, R.string.privacy_allow_analytics, s.allowAnalytics),
    )
    // The Box lets the snackbar sit over the scrolling column instead of taking space in it.
    Box(Modifier.fillMaxSize()) {
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(stringResource(R.string.settings_privacy), style = MaterialTheme.typography.headlineSmall)
            s.loadError?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            Text(stringResource(R.string.privacy_profile_visibility), style = MaterialTheme.typography.titleSmall)
            // The two visibility values are fixed strings compared with profileVisibility. Unlike
            // the switches, these choices are not disabled before the settings load.
            listOf("public", "private").forEach { v ->
                Choice(v, s.profileVisibility == v) { PrivacySettingSetter(viewModel, 8)(v) }
            }
            // Switches stay disabled until s.loaded, so a change cannot be sent from the default
            // values shown before the load finishes.
            switches.forEach { (kind, label, checked) ->
                SwitchRow(stringResource(label), checked, enabled = s.loaded) { PrivacySettingSetter(viewModel, kind)(it) }
            }
        }
        SnackbarHost(snackbar, Modifier.align(Alignment.BottomCenter))
    }
}
