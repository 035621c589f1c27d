/*
 * Shows the dispute of one agreement, picked by id from the list AgreementViewModel2 holds for the
 * user, with its status, reason, opening time and outcome. It reads three flows (the list, a
 * loading flag and an error) and keeps no state of its own, so it always shows what the view model
 * last loaded.
 */
package app.agreement

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.tasks3.AgreementViewModel2
import ca.telbetec.mobile.R

/** Route "agreements/{agreementId}/dispute": the dispute of one of my agreements, as AgreementViewModel2 lists them. */
@Composable
fun AgreementDisputeStatus(navController: NavHostController, agreementId: String) {
    val viewModel: AgreementViewModel2 = hiltViewModel()
    val agreements by viewModel.agreements.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    val error by viewModel.error.collectAsState()
    // Null when the list has not loaded yet or lacks this id; the task title is then left out, and
    // once loading ends the body falls to the no-dispute text.
    val agreement = agreements.firstOrNull { it.id == agreementId }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.dispute_status_title), style = MaterialTheme.typography.headlineSmall)
        agreement?.taskTitle?.let { Text(it, style = MaterialTheme.typography.titleMedium) }
        val dispute = agreement?.dispute
        val message = error
        // The order matters: an error hides both the spinner and the dispute, and a reload in
        // progress hides a dispute from the earlier list.
        when {
            message != null -> Text(message, color = MaterialTheme.colorScheme.error)
            isLoading -> CircularProgressIndicator()
            dispute == null -> Text(stringResource(R.string.dispute_none))
            else -> {
                // A missing status shows as an empty string; the reason and opening-time lines are
                // each left out when null, and the last line shows the resolution, else the
                // outcome, else nothing.
                Text(stringResource(R.string.dispute_status_line, dispute.status.orEmpty()))
                dispute.reason?.let { Text(stringResource(R.string.dispute_reason_line, it)) }
                dispute.openedAt?.let { Text(stringResource(R.string.dispute_opened_at, it), style = MaterialTheme.typography.bodySmall) }
                (dispute.resolution ?: dispute.outcome)?.let { Text(stringResource(R.string.dispute_resolution_line, it)) }
            }
        }
    }
}
