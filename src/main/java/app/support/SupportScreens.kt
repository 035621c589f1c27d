/*
 * Draws the support request list and a single request's thread. The list reads SupportViewModel's
 * requests, refreshing and error flows, and picks one of three views: an error with retry, an
 * empty notice, or the list. Tapping a row navigates through NavigateHelper to "support-tickets/"
 * plus the ticket id. The thread screen reads a separate view model from app.support.ui and keeps
 * the reply draft locally until it is sent.
 */
package app.support

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.chat.ChatViewModel
import app.navigation.NavigateHelper
import ca.telbetec.mobile.network.SupportTicketDto
import java.util.Locale

/** "open" reads "Open"; an empty text stays empty. */
private fun String.capitalized(): String = replaceFirstChar { it.titlecase(Locale.ROOT) }

/** A ticket's title: its subject, else its type, else the default title. */
@Composable
private fun ticketTitle(ticket: SupportTicketDto?): String =
    ticket?.subject?.takeIf { it.isNotBlank() } ?: ticket?.type?.capitalized() ?: stringResource(2131889100)

/** Route "support": the support requests, as the "support" deep link opens them. */
@Composable
fun Support(navController: NavHostController, state: ChatViewModel, onBack: () -> Unit) =
    SupportTickets(navController, state, onBack)

/** Route "support-tickets": the user's support requests; a request opens its thread. */
@Composable
fun SupportTickets(navController: NavHostController, state: ChatViewModel, onBack: () -> Unit) {
    // Its init starts a load, so the first frame already has refreshing set.
    val viewModel: SupportViewModel = hiltViewModel()
    val requests by viewModel.requests.collectAsState()
    val refreshing by viewModel.refreshing.collectAsState()
    val error by viewModel.error.collectAsState()
    Column(Modifier.fillMaxSize()) {
        // Sits above whichever branch follows, so it also shows over a list that is being
        // reloaded.
        if (refreshing) LinearProgressIndicator(Modifier.fillMaxWidth())
        // Copied to a local because a delegated property cannot be smart-cast in the checks below.
        val message = error
        when {
            // The error replaces the screen only when there is nothing else to show. With requests
            // already loaded, a failed reload keeps the list and hides the message.
            message != null && requests.isEmpty() -> Column(Modifier.padding(20.dp)) {
                Text(message, color = MaterialTheme.colorScheme.error)
                TextButton(onClick = viewModel::load) { Text(stringResource(R.string.support_retry)) }
            }
            // Checked only once loading is done. During the first load the list is empty and
            // refreshing is true, so the else branch draws an empty list under the progress bar.
            requests.isEmpty() && !refreshing -> Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(stringResource(2131889101), style = MaterialTheme.typography.titleMedium)
                Text(stringResource(2131889102), style = MaterialTheme.typography.bodyMedium)
            }
            else -> LazyColumn(Modifier.fillMaxSize()) {
                // Keys by ticket id; a blank id falls back to the ticket's hash code as text.
                items(requests, key = { t -> t.id.ifBlank { t.hashCode().toString() } }) { ticket ->
                    Column(
                        Modifier.fillMaxWidth()
                            .clickable { NavigateHelper.navigateToRoute(state, navController, "support-tickets/" + ticket.id) }
                            .padding(horizontal = 20.dp, vertical = 12.dp),
                    ) {
                        Row {
                            Text(ticketTitle(ticket), Modifier.weight(1f), style = MaterialTheme.typography.titleSmall)
                            // A blank or missing status is left out; "open" shows as "Open".
                            ticket.status?.takeIf { it.isNotBlank() }?.let { Text(it.capitalized(), style = MaterialTheme.typography.labelMedium) }
                        }
                        // The preview is cut to two lines, and a blank message is left out.
                        ticket.message?.takeIf { it.isNotBlank() }?.let { Text(it, maxLines = 2, style = MaterialTheme.typography.bodySmall) }
                    }
                    HorizontalDivider()
                }
            }
        }
    }
}

/** Route "support-tickets/{ticketId}": the ticket's messages and a reply field. */
@Composable
fun SupportTicketThread(onBack: () -> Unit) {
    val viewModel: app.support.ui.SupportViewModel = hiltViewModel()
    val thread by viewModel.thread.collectAsState()
    val sending by viewModel.sending.collectAsState()
    val error by viewModel.error.collectAsState()
    // rememberSaveable keeps the unsent draft across configuration changes.
    var reply by rememberSaveable { mutableStateOf("") }
    Column(Modifier.fillMaxSize().padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // Before the thread loads, ticketTitle gets null and shows its default title.
        Text(ticketTitle(thread?.ticket), style = MaterialTheme.typography.titleLarge)
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // weight(1f) gives the messages the leftover height, keeping the reply field and button at
        // the bottom.
        LazyColumn(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // A thread that has not loaded lists no messages. Each message is labelled by its
            // authorName, or else as staff or you according to fromStaff.
            items(thread?.messages.orEmpty()) { m ->
                val author = m.authorName ?: stringResource(if (m.fromStaff) R.string.support_author_staff else R.string.support_author_you)
                Text(author, style = MaterialTheme.typography.labelMedium)
                Text(m.body, style = MaterialTheme.typography.bodyMedium)
            }
        }
        OutlinedTextField(reply, { reply = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.support_reply)) })
        // The draft is cleared right after submit is called, without waiting for the send. The
        // button needs a non-blank reply and no send in progress.
        Button(
            onClick = { viewModel.submit(reply); reply = "" },
            enabled = !sending && reply.isNotBlank(),
        ) { Text(stringResource(R.string.support_send)) }
    }
}
