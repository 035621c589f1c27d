/*
 * Shows every notification switch of NotificationSettingsViewModel and, while quiet hours are on,
 * two time fields. Each switch is drawn from a triple of label, current value and copier, and a
 * change goes through update with that copier. The quiet-hour texts live in local state, so
 * partial input can be typed. That state is refilled from the view model whenever loading ends.
 * TextFieldChangeHandler receives the time pattern, the view model, the text state and which end
 * is being edited.
 */
package app.settings2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.R

/** A quiet-hours time: HH:MM on a 24-hour clock. */
private val quietTime = Regex("([01][0-9]|2[0-3]):[0-5][0-9]")

/** Route "notifications-settings": NotificationSettingsViewModel's switches, each change saved at once, and the quiet hours. */
@Composable
fun NotificationSettings() {
    val viewModel: NotificationSettingsViewModel = hiltViewModel()
    val s by viewModel.state.collectAsState()
    val loading by viewModel.loadingState.collectAsState()
    val error by viewModel.errorState.collectAsState()
    // Each triple holds a label, the current value and a function that returns the state with only
    // that switch set, so one loop draws all thirteen switches.
    val switches: List<Triple<Int, Boolean, (NotificationState, Boolean) -> NotificationState>> = listOf(
        Triple(R.string.notif_new_bid, s.newBid) { n, v -> n.copy(newBid = v) },
        Triple(R.string.notif_bid_accepted, s.bidAccepted) { n, v -> n.copy(bidAccepted = v) },
        Triple(R.string.notif_task_assigned, s.taskAssigned) { n, v -> n.copy(taskAssigned = v) },
        Triple(R.string.notif_task_completed, s.taskCompleted) { n, v -> n.copy(taskCompleted = v) },
        Triple(R.string.notif_matching_tasks, s.matchingTasks) { n, v -> n.copy(matchingTasks = v) },
        Triple(R.string.notif_new_message, s.newMessage) { n, v -> n.copy(newMessage = v) },
        Triple(R.string.notif_new_review, s.newReview) { n, v -> n.copy(newReview = v) },
        Triple(R.string.notif_payment_received, s.paymentReceived) { n, v -> n.copy(paymentReceived = v) },
        Triple(R.string.notif_neighbor_joined, s.neighborJoined) { n, v -> n.copy(neighborJoined = v) },
        Triple(R.string.notif_community_comment, s.communityComment) { n, v -> n.copy(communityComment = v) },
        Triple(R.string.notif_push_enabled, s.pushEnabled) { n, v -> n.copy(pushEnabled = v) },
        Triple(R.string.notif_sms_enabled, s.smsEnabled) { n, v -> n.copy(smsEnabled = v) },
        Triple(R.string.notif_quiet_hours, s.quietHoursEnabled) { n, v -> n.copy(quietHoursEnabled = v) },
    )
    // Seeded from the state at first composition, which may still be the defaults from before the
    // load.
    val start = remember { mutableStateOf(s.quietStart) }
    val end = remember { mutableStateOf(s.quietEnd) }
    // The effect runs on entry and again whenever loading changes. Once loading is false, it
    // refills both fields from the flow's current value rather than from s captured earlier.
    LaunchedEffect(loading) { if (!loading) { start.value = viewModel.state.value.quietStart; end.value = viewModel.state.value.quietEnd } }
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(stringResource(R.string.settings_notifications), style = MaterialTheme.typography.headlineSmall)
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        switches.forEach { (label, checked, change) ->
            SwitchRow(stringResource(label), checked, enabled = !loading) { v -> viewModel.update { change(it, v) } }
        }
        // The time fields appear only while the quiet-hours switch is on; hiding them keeps the
        // local texts.
        if (s.quietHoursEnabled) {
            // kind 0 is the start field and 1 the end; the same number picks the label and goes to
            // the change handler. Text that isn't HH:MM on a 24-hour clock is marked as an error;
            // "23:59" passes, while "24:00" and "9:30" fail.
            listOf(0 to start, 1 to end).forEach { (kind, text) ->
                OutlinedTextField(
                    value = text.value, onValueChange = TextFieldChangeHandler(quietTime, viewModel, text, kind),
                    label = { Text(stringResource(if (kind == 0) R.string.notif_quiet_start else R.string.notif_quiet_end)) },
                    isError = !quietTime.matches(text.value), singleLine = true, modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}
