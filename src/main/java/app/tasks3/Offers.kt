package app.tasks3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.chat.ChatViewModel

/**
 * Route "offers": the offers on my tasks ([OffersViewModel]). A pending offer made to me is
 * accepted, declined, sent back for a revision, or answered with a counter amount.
 */
@Composable
fun Offers(state: ChatViewModel, navController: NavHostController, viewModel: OffersViewModel = hiltViewModel()) {
    val offers by viewModel.offers.collectAsState()
    val me by viewModel.currentUserId.collectAsState()
    val busy by viewModel.busy.collectAsState()
    val loading by viewModel.refreshing.collectAsState()
    val error by viewModel.error.collectAsState()
    val message by viewModel.message.collectAsState()
    var counter by rememberSaveable { mutableStateOf("") }
    ListScreen(R.string.offers_title, false, error, offers.isEmpty()) {
        message?.let { item { Text(it) } }
        items(offers) { o ->
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(listOfNotNull(o.taskTitle ?: o.task?.title, o.otherUserName ?: o.helper?.displayName, compText(o.proposal?.comp), o.status).joinToString(" · "))
                if (o.status == "pending" && o.toUserId == me && o.offerId != null) {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        Button(onClick = { viewModel.accept(o.offerId) }, enabled = !busy) { Text(stringResource(R.string.task_accept_request)) }
                        OutlinedButton(onClick = { viewModel.decline(o.offerId) }, enabled = !busy) { Text(stringResource(R.string.offer_decline)) }
                    }
                    OutlinedButton(onClick = { viewModel.requestRevision(o.offerId) }, enabled = !busy) { Text(stringResource(R.string.offer_revision)) }
                    OutlinedTextField(counter, { counter = it }, label = { Text(stringResource(R.string.offer_counter_amount)) }, singleLine = true)
                    OutlinedButton(
                        onClick = { counter.toDoubleOrNull()?.let { viewModel.counter(o, it, "") } },
                        enabled = !busy && (counter.toDoubleOrNull() ?: 0.0) > 0,
                    ) { Text(stringResource(R.string.offer_counter)) }
                }
            }
        }
    }
}
