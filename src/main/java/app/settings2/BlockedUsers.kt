/*
 * Two list screens built from ActionRow: blocked users, each with an unblock button, and connected
 * apps, each with a disconnect button. Each screen collects its view model's list, loading, error
 * and message flows, and rows without an id are skipped. An unblock starts only if it wins the
 * shared busy flag. A disconnect instead adds the app's id to a pending set, which disables that
 * row's button alone.
 */
package app.settings2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.R
import kotlinx.coroutines.launch

/** A list row: its text and one action button. */
@Composable
internal fun ActionRow(text: String, action: String, enabled: Boolean, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The weight gives the text whatever width the button leaves, so a long name wraps instead
        // of pushing the button off the row.
        Text(text, Modifier.weight(1f))
        TextButton(onClick = onClick, enabled = enabled) { Text(action) }
    }
}

/** Route "blocked-users": UsersViewModel's list (GET /api/users/me/blocked); unblock goes through unblockUserLambda. */
@Composable
fun BlockedUsers(onBack: () -> Unit) {
    val viewModel: UsersViewModel = hiltViewModel()
    val users by viewModel.users.collectAsState()
    val loading by viewModel.loading.collectAsState()
    val error by viewModel.error.collectAsState()
    val message by viewModel.message.collectAsState()
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.settings_blocked_users), style = MaterialTheme.typography.headlineSmall)
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        message?.let { Text(it) }
        // Shown only when loading has ended with no error, so a failed load shows the error alone.
        if (!loading && users.isEmpty() && error == null) Text(stringResource(R.string.blocked_users_none))
        // Users without an id are skipped because an unblock needs one.
        users.forEach { u ->
            val id = u.id ?: return@forEach
            // The name falls back to the username, then to an empty string; every unblock button
            // is disabled while loading.
            ActionRow(u.displayName ?: u.username.orEmpty(), stringResource(R.string.blocked_users_unblock), !loading) {
                // The shared busy flag lets one unblock (or load) run at a time.
                if (viewModel.busy.compareAndSet(false, true)) viewModel.viewModelScope.launch { unblockUserLambda(viewModel, id) }
            }
        }
        TextButton(onClick = onBack) { Text(stringResource(R.string.action_back)) }
    }
}

/** Route "connected-apps": BlockedUsersViewModel's connected apps (GET /api/users/me/connected-apps); UnblockUserJob disconnects one. */
@Composable
fun ConnectedApps(onBack: () -> Unit) {
    val viewModel: BlockedUsersViewModel = hiltViewModel()
    val apps by viewModel.blockedUsersFlow.collectAsState()
    val loading by viewModel.isLoadingFlow.collectAsState()
    val error by viewModel.errorMessageFlow.collectAsState()
    val message by viewModel.successMessageFlow.collectAsState()
    val pending by viewModel.blockedUserIdsFlow.collectAsState()
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.connected_apps_title), style = MaterialTheme.typography.headlineSmall)
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        message?.let { Text(it) }
        // As with blocked users, the empty text needs loading finished and no error.
        if (!loading && apps.isEmpty() && error == null) Text(stringResource(R.string.connected_apps_none))
        apps.forEach { app ->
            val id = app.id ?: return@forEach
            // The name falls back to the id. The button stays disabled while the id is pending.
            ActionRow(app.name ?: id, stringResource(R.string.connected_apps_disconnect), id !in pending) {
                // Adding the id first disables this row's button on the next recomposition while
                // other rows stay usable.
                viewModel.blockedUserIds.value = pending + id
                // Launched in the view model's scope, so the disconnect finishes even if the
                // screen is left.
                viewModel.viewModelScope.launch { UnblockUserJob(viewModel, id)() }
            }
        }
        TextButton(onClick = onBack) { Text(stringResource(R.string.action_back)) }
    }
}
