/*
 * Renders what a user can see and do on an agreement inside the task screen, taking the viewer's
 * role from a comparison of viewerId with the agreement's helperId. Most actions call
 * TaskDetailViewModel2 with the agreement id and are disabled while busy is true, while the
 * dispute and refund screens are reached through the open callback instead. Text inputs are kept
 * with rememberSaveable and must parse before their buttons enable. The payment block runs on its
 * own CheckInViewModel and asks the task to reload when the two disagree on status. Live location
 * is sent from the helper's device and read from liveLocation for the other side.
 */
package app.agreement

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.checkin.CheckInViewModel
import app.checkin.PaymentStatusContent
import app.checkin.checkIn
import app.checkin.checkOut
import app.checkin.retry
import app.model.AgreementDocument
import app.model.FeeBreakdownPayload
import app.model.HelperSession
import app.tasks3.LocationUpdateCallback
import app.tasks3.NullableStringCallback
import app.tasks3.TaskDetailViewModel2
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import java.time.Duration
import java.time.Instant
import kotlinx.serialization.json.Json
import ca.telbetec.mobile.R

/**
 * The agreement part of a task opened with its agreement: its state, the extensions (asked by the
 * helper, answered by the requester), the times the helper proposes and the requester picks, the
 * helper's expenses, the requester's address, completion and claim, a no-show of the other side, and the
 * dispute and refund routes.
 */
@Composable
fun AgreementSection(agreement: AgreementDocument, viewerId: String?, viewModel: TaskDetailViewModel2, busy: Boolean, open: (String) -> Unit) {
    // Nothing is drawn for an agreement without an id, since every action below is addressed by
    // it.
    val id = agreement.id ?: return
    // A null viewerId counts as not the helper, so the requester's controls are shown.
    val isHelper = viewerId != null && viewerId == agreement.helperId
    // running gates most forms: only "scheduled" and "in_progress" let either side change slots,
    // extensions, address, no-show or completion.
    val running = agreement.status == "scheduled" || agreement.status == "in_progress"
    // Each field survives recreation through rememberSaveable, and none is cleared after its
    // action is sent.
    var minutes by rememberSaveable { mutableStateOf("") }
    var amount by rememberSaveable { mutableStateOf("") }
    var note by rememberSaveable { mutableStateOf("") }
    var address by rememberSaveable { mutableStateOf("") }
    var slotStart by rememberSaveable { mutableStateOf("") }
    var slotEnd by rememberSaveable { mutableStateOf("") }
    var claimAmount by rememberSaveable { mutableStateOf("") }
    var claimText by rememberSaveable { mutableStateOf("") }
    var expenseAmount by rememberSaveable { mutableStateOf("") }
    var expenseText by rememberSaveable { mutableStateOf("") }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.agreement_status_line, agreement.status.orEmpty()), style = MaterialTheme.typography.titleMedium)
        // The reload lambda is how the payment block asks the task screen to fetch the task and
        // agreement again.
        CheckInSection(id, agreement.status, agreement.finalPrice, isHelper) { viewModel.loadTask() }
        // Before the job the requester authorises a card for it (TaskDetailViewModel2.startAgreement).
        if (!isHelper && agreement.status == "scheduled") {
            OutlinedButton(onClick = NullableStringCallback(agreement, viewModel, 0), enabled = !busy) { Text(stringResource(R.string.agreement_authorize_card)) }
        }
        // While the job is in progress the helper's device sends its position; the other side is shown it.
        if (agreement.status == "in_progress") {
            // Neither part is composed outside "in_progress", and leaving composition disposes the
            // helper's effect, which stops its location updates.
            if (isHelper) LiveLocationShare(id, viewModel) else LiveLocationView(viewModel)
        }
        agreement.extensions.forEach { e ->
            Text(stringResource(R.string.agreement_extension_line, e.addedMinutes ?: 0, e.addedAmount ?: 0.0, e.status.orEmpty()))
            // Only the requester answers an extension, only while it is pending, and only when it
            // carries an id to address.
            if (!isHelper && e.status == "pending" && e.id != null) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Button(onClick = { viewModel.approveExtension(id, e.id) }, enabled = !busy) { Text(stringResource(R.string.agreement_extension_approve)) }
                    OutlinedButton(onClick = { viewModel.declineExtension(id, e.id) }, enabled = !busy) { Text(stringResource(R.string.agreement_extension_decline)) }
                }
            }
        }
        // Times the helper proposes; the requester picks one.
        val schedule = agreement.schedule
        // A proposal counts as picked when its id is in selectedSlotIds; slots without an id are
        // shown but offer no action.
        schedule?.proposals?.forEach { slot ->
            val picked = slot.id != null && slot.id in schedule.selectedSlotIds
            Text(stringResource(if (picked) R.string.agreement_slot_picked else R.string.agreement_slot, slot.startAt.orEmpty(), slot.endAt.orEmpty()))
            if (running && slot.id != null) {
                // While running, the helper may remove any slot, picked or not, and the requester
                // may pick any slot not yet picked, one per tap as a one-element list.
                if (isHelper) {
                    TextButton(onClick = { viewModel.removeScheduleSlot(id, slot.id) }, enabled = !busy) { Text(stringResource(R.string.agreement_slot_remove)) }
                } else if (!picked) {
                    TextButton(onClick = { viewModel.selectSchedule(id, listOf(slot.id)) }, enabled = !busy) { Text(stringResource(R.string.agreement_slot_pick)) }
                }
            }
        }
        if (running && isHelper) {
            OutlinedTextField(slotStart, { slotStart = it }, label = { Text(stringResource(R.string.agreement_slot_start)) }, singleLine = true)
            OutlinedTextField(slotEnd, { slotEnd = it }, label = { Text(stringResource(R.string.agreement_slot_end)) }, singleLine = true)
            // Start and end are sent exactly as typed; only blankness is checked here, not format
            // or order.
            OutlinedButton(onClick = { viewModel.addScheduleSlot(id, slotStart, slotEnd) }, enabled = !busy && slotStart.isNotBlank() && slotEnd.isNotBlank()) {
                Text(stringResource(R.string.agreement_slot_add))
            }
        }
        if (running && isHelper) {
            OutlinedTextField(minutes, { minutes = it }, label = { Text(stringResource(R.string.agreement_extension_minutes)) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number), singleLine = true)
            OutlinedTextField(amount, { amount = it }, label = { Text(stringResource(R.string.agreement_extension_amount)) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal), singleLine = true)
            OutlinedTextField(note, { note = it }, label = { Text(stringResource(R.string.agreement_extension_note)) })
            // Zero, a negative count or text such as "abc" gives null and keeps the button off,
            // while "30" gives 30.
            val added = minutes.toIntOrNull()?.takeIf { it > 0 }
            // Unlike minutes, a price of 0.0 is accepted, so "0" requests extra time at no extra
            // charge.
            val price = amount.toDoubleOrNull()?.takeIf { it >= 0.0 }
            // The !! cannot fail at click time because the button is enabled only when both values
            // parsed.
            Button(onClick = { viewModel.requestExtension(id, added!!, price!!, note) }, enabled = !busy && added != null && price != null) {
                Text(stringResource(R.string.agreement_extension_request))
            }
        }
        // A non-null exactAddress in the terms counts as shared and switches the requester's
        // controls from share to unshare.
        val shared = agreement.terms?.location?.exactAddress
        if (shared != null) Text(stringResource(R.string.agreement_address_shared, shared))
        if (!isHelper && shared != null) {
            OutlinedButton(onClick = { viewModel.unshareAddress(id) }, enabled = !busy) { Text(stringResource(R.string.agreement_address_unshare)) }
        } else if (!isHelper && running) {
            OutlinedTextField(address, { address = it }, label = { Text(stringResource(R.string.agreement_address)) }, singleLine = true)
            // The address is trimmed before sending, and text made only of spaces keeps the button
            // disabled.
            OutlinedButton(onClick = { viewModel.shareAddress(id, address.trim()) }, enabled = !busy && address.isNotBlank()) {
                Text(stringResource(R.string.agreement_address_share))
            }
        }
        if (running && !isHelper) {
            Button(onClick = { viewModel.withdrawAgreement(id) }, enabled = !busy) { Text(stringResource(R.string.agreement_complete)) }
        }
        // Both sides get this button, and the side reported is always the opposite of the viewer's
        // role.
        if (running) {
            // Each side reports the other one as absent.
            OutlinedButton(onClick = { viewModel.markNoShow(id, if (isHelper) "requester" else "helper") }, enabled = !busy) {
                Text(stringResource(R.string.agreement_no_show))
            }
        }
        agreement.expenses.forEach { Text(stringResource(R.string.agreement_expense_line, it.description.orEmpty(), it.amount)) }
        if (running && isHelper) {
            OutlinedTextField(expenseAmount, { expenseAmount = it }, label = { Text(stringResource(R.string.agreement_expense_amount)) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal), singleLine = true)
            OutlinedTextField(expenseText, { expenseText = it }, label = { Text(stringResource(R.string.agreement_expense_description)) }, singleLine = true)
            // An expense must be above zero, unlike the extension price, and it needs a
            // description as well.
            val spent = expenseAmount.toDoubleOrNull()?.takeIf { it > 0.0 }
            OutlinedButton(onClick = { viewModel.addExpense(id, spent!!, expenseText) }, enabled = !busy && spent != null && expenseText.isNotBlank()) {
                Text(stringResource(R.string.agreement_expense_add))
            }
        }
        // The requester's claim on the job (amount in cents on the wire).
        val claim = agreement.claim
        // An existing claim replaces the form, so this screen offers no second claim; e.g.
        // amountCents 1999 shows as 19.99, and a null amount shows 0.0.
        if (claim != null) {
            Text(stringResource(R.string.agreement_claim_line, claim.status.orEmpty(), (claim.amountCents ?: 0) / 100.0))
        } else if (!isHelper && (running || agreement.status == "completed")) {
            OutlinedTextField(claimAmount, { claimAmount = it }, label = { Text(stringResource(R.string.agreement_claim_amount)) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal), singleLine = true)
            OutlinedTextField(claimText, { claimText = it }, label = { Text(stringResource(R.string.agreement_claim_description)) })
            // Rounding the hundredfold value keeps floating-point error from losing a cent; e.g.
            // "19.99" becomes 1999.
            val cents = claimAmount.toDoubleOrNull()?.takeIf { it > 0.0 }?.let { Math.round(it * 100) }
            OutlinedButton(onClick = { viewModel.submitClaim(id, cents!!, claimText) }, enabled = !busy && cents != null && claimText.isNotBlank()) {
                Text(stringResource(R.string.agreement_claim_submit))
            }
        }
        // Lowercased so a status in any case matches; a missing dispute or any other status keeps
        // the open-dispute link visible.
        val disputeStatus = agreement.dispute?.status?.lowercase()
        if (disputeStatus != "open" && disputeStatus != "resolved") {
            TextButton(onClick = { open("agreements/$id/dispute/open") }) { Text(stringResource(R.string.dispute_title)) }
        }
        // The follow link appears for either a dispute object or a disputed agreement status, so
        // both links can show at once, e.g. for a dispute whose status is "pending".
        if (agreement.dispute != null || agreement.status == "disputed" || agreement.status == "dispute_resolved") {
            TextButton(onClick = { open("agreements/$id/dispute") }) { Text(stringResource(R.string.agreement_follow_dispute)) }
        }
        if (!isHelper) {
            TextButton(onClick = { open("agreements/$id/refund") }) { Text(stringResource(R.string.refund_title)) }
        }
    }
}

/** The helper's position is requested every 30 s while the job is shown, and sent (LocationUpdateCallback). */
@Composable
private fun LiveLocationShare(agreementId: String, viewModel: TaskDetailViewModel2) {
    val context = LocalContext.current
    // Keyed on the agreement id: a new id runs onDispose to remove the old updates before
    // registering again.
    DisposableEffect(agreementId) {
        val client = LocationServices.getFusedLocationProviderClient(context)
        // The same callback object goes to both the request and the removal, and that is how
        // removeLocationUpdates finds this registration.
        val callback = LocationUpdateCallback(viewModel)
        // A missing permission surfaces as SecurityException: sharing is paused and said so.
        try {
            // Asks for a position every 30000 ms at balanced power accuracy, delivered on the main
            // looper; locationActive is set only if this call did not throw.
            client.requestLocationUpdates(LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, 30000L).build(), callback, context.mainLooper)
            viewModel.locationActive.value = true
        } catch (e: SecurityException) {
            viewModel.mutableMessage.value = context.getString(R.string.live_location_paused)
        }
        onDispose { client.removeLocationUpdates(callback) }
    }
    val active by viewModel.locationActive.collectAsState()
    if (active) Text(stringResource(R.string.live_location_sharing))
}

/** The helper's live position as the stand-in last had it (polled while the job is in progress). */
@Composable
private fun LiveLocationView(viewModel: TaskDetailViewModel2) {
    val share by viewModel.liveLocation.collectAsState()
    val s = share ?: return
    // Three cases: a position when the share is available with both coordinates, a disabled or
    // unavailable note when it is not available, and nothing when it is available but lacks a
    // coordinate.
    if (s.available && s.lat != null && s.lng != null) {
        Text(stringResource(R.string.live_location_at, s.lat.toString(), s.lng.toString()))
    } else if (!s.available) {
        Text(stringResource(if (s.reason == "sharing_disabled") R.string.live_location_disabled else R.string.live_location_unavailable))
    }
}

private val sessionJson = Json { ignoreUnknownKeys = true }

/**
 * The job's payment status with the helper's check-in and check-out at the job's place (CheckInViewModel,
 * PaymentStatusContent); once the status moves on, the task and its agreement are loaded again, and
 * a status changed on the task's side (a no-show, a completion) loads the payment status again.
 * A fixed-price job shows its [price] where an hourly one shows its rate.
 */
@Composable
private fun CheckInSection(agreementId: String, status: String?, price: Double?, isHelper: Boolean, reload: () -> Unit) {
    val viewModel: CheckInViewModel = hiltViewModel()
    val state by viewModel.stateFlow.collectAsState()
    val context = LocalContext.current
    LaunchedEffect(agreementId, status) { viewModel.fetchAgreement(agreementId) }
    // Nothing renders until the billing view has loaded, including any error from the first fetch.
    val billing = state.agreement ?: return
    // Runs again on each new billing status; e.g. a billing status of "in_progress" against a task
    // status of "scheduled" calls reload, while equal values do nothing.
    LaunchedEffect(billing.status) { if (billing.status != status) reload() }
    // The open session (checked in, not yet out) and how long it has run.
    val open = billing.sessions.map { sessionJson.decodeFromJsonElement(HelperSession.serializer(), it) }.lastOrNull { it.checkedOutAt == null }
    // Seconds since check-in for the open session, the last one with no check-out; a check-in 330
    // seconds ago gives 330, and a missing or unparsable time gives 0.
    val elapsed = open?.checkedInAt?.let { runCatching { Duration.between(Instant.parse(it), Instant.now()).seconds }.getOrNull() } ?: 0L
    // Hourly jobs pass hourlyRate and other jobs the task's price, with 0.0 when that is null; the
    // other nullable billing values also default to zero, and the content built from them is then
    // invoked.
    PaymentStatusContent(
        billing, (if (billing.pricingType == "hourly") billing.hourlyRate else price) ?: 0.0, billing.minBillableMinutes ?: 0L, billing.roundingMinutes ?: 0L, isHelper, open, state.busy,
        { viewModel.checkIn(context, agreementId) }, true, elapsed, billing.actualBuyerChargeCents ?: 0L,
        billing.feeBreakdown ?: FeeBreakdownPayload(currency = billing.currency), { viewModel.checkOut(context, agreementId, it) }, { viewModel.retry(agreementId) },
    )()
    state.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
}
