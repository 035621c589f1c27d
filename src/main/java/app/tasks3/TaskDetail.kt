package app.tasks3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import app.agreement.AgreementSection
import app.billing.AgreementPaymentSheet
import app.model.TaskComp
import app.navigation.NavigateHelper.navigateToRoute
import app.navigation.RouteBuilder

/** Short text of a task's compensation: "free", "trade: ...", "50.0 CAD" or "20.0-40.0 CAD". */
internal fun compText(comp: TaskComp?): String? = when {
    comp == null -> null
    comp.mode == "trade" -> listOfNotNull(comp.mode, comp.trade).joinToString(": ")
    comp.budget != null -> "${comp.budget.min}-${comp.budget.max} ${comp.currency ?: comp.budget.currency.orEmpty()}".trim()
    comp.amount != null -> "${comp.amount} ${comp.currency.orEmpty()}".trim()
    else -> comp.mode
}

/**
 * Route "tasks/{taskId}?agreementId={agreementId}": the task over [TaskDetailViewModel2], which
 * reads both ids from the route. The owner edits, reposts and accepts requests; anyone else sends
 * or withdraws a request and reports the task. Bundle suggestions open their own task.
 */
@Composable
fun TaskDetail(
    state: ChatViewModel,
    navController: NavHostController,
    taskId: String,
    createAgreementId: String?,
    // Keyed by the task: opening another task over this one (the single-top entry is reused with its id) gets its own.
    viewModel: TaskDetailViewModel2 = hiltViewModel(key = taskId),
) {
    val detail by viewModel.task.collectAsState()
    val loading by viewModel.loading.collectAsState()
    val error by viewModel.error.collectAsState()
    val message by viewModel.message.collectAsState()
    val done by viewModel.status.collectAsState()
    val busy by viewModel.refreshing.collectAsState()
    val suggestions by viewModel.suggestions.collectAsState()
    AgreementPaymentSheet(viewModel)
    // Coming back to the task (from its edit form: saved, closed or deleted) shows it as it now is.
    var shown by rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(viewModel) { if (shown) viewModel.loadTask() else shown = true }
    var requestMessage by rememberSaveable { mutableStateOf("") }
    var reportReason by rememberSaveable { mutableStateOf("") }
    var amount by rememberSaveable { mutableStateOf("") }
    val amountValue = amount.toDoubleOrNull()?.takeIf { it > 0 }

    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        if (loading && detail == null) CircularProgressIndicator()
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        message?.let { Text(it) }
        if (done != null) Text(stringResource(R.string.task_action_done))
        val d = detail ?: return@Column
        val task = d.task
        Text(task.title, style = MaterialTheme.typography.headlineSmall)
        Text(listOfNotNull(task.status, task.category, task.city).joinToString(" · "))
        task.description?.let { Text(it) }
        compText(task.comp)?.let { Text(it) }
        d.poster?.let { Text(stringResource(R.string.task_posted_by, it.displayName ?: it.username.orEmpty())) }
        if (d.isOwner) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedButton(onClick = { navigateToRoute(state, navController, "edit-task/$taskId") }) { Text(stringResource(R.string.task_edit)) }
                OutlinedButton(onClick = { viewModel.repost() }, enabled = !busy) { Text(stringResource(R.string.task_repost)) }
            }
            Text(stringResource(R.string.task_requests_count, d.requestCount), style = MaterialTheme.typography.titleMedium)
            if (d.interested.isNotEmpty()) {
                OutlinedTextField(amount, { amount = it }, label = { Text(stringResource(R.string.task_offer_amount)) }, singleLine = true)
            }
            d.interested.forEach { r ->
                Text(listOfNotNull(r.helper?.displayName ?: r.helper?.username, r.message, r.status).joinToString(" · "))
                // Once a request is accepted the task is no longer open: the others can't be accepted.
                if (r.status == "pending" && r.id != null && task.status == "open") {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        Button(onClick = { viewModel.acceptRequest(r.id) }, enabled = !busy) { Text(stringResource(R.string.task_accept_request)) }
                        r.helperId?.let { helper ->
                            OutlinedButton(onClick = { amountValue?.let { viewModel.makeOffer(helper, it) } }, enabled = !busy && amountValue != null) {
                                Text(stringResource(R.string.task_make_offer))
                            }
                        }
                    }
                }
            }
        } else if (d.viewerRole != "anonymous") {
            d.incomingBuyerOffers.filter { it.status == "pending" && it.offerId != null }.forEach { o ->
                val id = o.offerId.orEmpty()
                Text(stringResource(R.string.task_offer_for_you, compText(o.proposal?.comp).orEmpty()))
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Button(onClick = { viewModel.acceptOffer(id) }, enabled = !busy) { Text(stringResource(R.string.task_accept_offer)) }
                    OutlinedButton(onClick = { viewModel.declineOffer(id) }, enabled = !busy) { Text(stringResource(R.string.offer_decline)) }
                }
                OutlinedTextField(amount, { amount = it }, label = { Text(stringResource(R.string.offer_counter_amount)) }, singleLine = true)
                OutlinedButton(
                    onClick = { amountValue?.let { viewModel.counterOffer(id, it, o.proposal?.comp?.currency ?: "CAD") } },
                    enabled = !busy && amountValue != null,
                ) { Text(stringResource(R.string.offer_counter)) }
            }
            if (d.hasRequested) {
                Text(stringResource(R.string.task_request_sent))
                OutlinedButton(onClick = { viewModel.cancelRequest() }, enabled = !busy) { Text(stringResource(R.string.task_withdraw_request)) }
            } else if (task.status == "open") {
                OutlinedTextField(requestMessage, { requestMessage = it }, label = { Text(stringResource(R.string.task_request_message)) })
                Button(onClick = { viewModel.requestTask(requestMessage.trim()) }, enabled = !busy) { Text(stringResource(R.string.task_send_request)) }
            }
            OutlinedTextField(reportReason, { reportReason = it }, label = { Text(stringResource(R.string.task_report_reason)) })
            OutlinedButton(onClick = { viewModel.report(reportReason.trim(), "") }, enabled = !busy && reportReason.isNotBlank()) {
                Text(stringResource(R.string.task_report))
            }
        }
        d.agreement?.let { AgreementSection(it, d.currentUserId, viewModel, busy) { route -> navigateToRoute(state, navController, route) } }
        if (suggestions.isNotEmpty()) {
            Text(stringResource(R.string.task_bundle_suggestions), style = MaterialTheme.typography.titleMedium)
            suggestions.forEach { s ->
                Text(s.title, modifier = Modifier.clickable { navigateToRoute(state, navController, RouteBuilder.taskRoute(s.id, null)) })
            }
        }
    }
}
