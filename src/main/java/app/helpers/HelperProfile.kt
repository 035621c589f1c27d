package app.helpers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.chat.ChatViewModel
import app.model.BookSlotRequest
import app.navigation.NavigateHelper.navigateToRoute
import app.network.ApiErrorMapper
import app.schedule.WeekScheduleContent
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.launch

/**
 * Route "helper/{helperId}": a helper's profile (HelperProfileViewModel) with its actions: message
 * (the conversation with the helper, created when there is none; the chats on failure), save or
 * unsave, report, make an offer for one of my open tasks (SendOfferLambda), book an open hour of the
 * helper's week (WeekScheduleContent, ScheduleApi.bookHelper).
 */
@Composable
fun HelperProfile(state: ChatViewModel, navController: NavHostController, helperId: String) {
    val viewModel: HelperProfileViewModel = hiltViewModel()
    val helper by viewModel.profile.collectAsState()
    val loading by viewModel.loading.collectAsState()
    val error by viewModel.error.collectAsState()
    val saved by viewModel.isSaved.collectAsState()
    val saveError by viewModel.saveError.collectAsState()
    val reportMessage by viewModel.review.collectAsState()
    val skills by viewModel.skills.collectAsState()
    val reason = remember { mutableStateOf("") }
    val offerForm by viewModel.showOfferForm.collectAsState()
    val myTasks by viewModel.tasks.collectAsState()
    val sendingOffer by viewModel.isSendingOffer.collectAsState()
    val offerMessage by viewModel.offerMessage.collectAsState()
    val event by viewModel.navigationEvent.collectAsState()
    val offerTask = remember { mutableStateOf<String?>(null) }
    // A new form starts empty: the amount and message of an offer sent before are not kept.
    val offerAmount = remember(offerForm) { mutableStateOf("") }
    val offerNote = remember(offerForm) { mutableStateOf("") }
    val bookingMessage = remember { mutableStateOf<String?>(null) }
    val bookings = remember { mutableStateOf(0) }
    LaunchedEffect(event) {
        (event as? ConversationVisible)?.conversationId?.let { navigateToRoute(state, navController, "__assistant_chat_thread/$it") }
    }
    val scope = rememberCoroutineScope()
    Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        val h = helper ?: return@Column Unit.also { if (!loading && error == null) Text(stringResource(R.string.helper_profile_unavailable)) }
        Text(h.displayName ?: h.username.orEmpty(), style = MaterialTheme.typography.titleLarge)
        listOfNotNull(h.city ?: h.effectiveCity, h.bio).forEach { Text(it) }
        if (skills.isNotEmpty()) Text(skills.joinToString(", "))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(onClick = {
                scope.launch {
                    val conversation = viewModel.conversationId()
                    if (conversation != null) navigateToRoute(state, navController, "__assistant_chat_thread/$conversation")
                    else state.launcher.openChats()
                }
            }) { Text(stringResource(R.string.helper_profile_message)) }
            OutlinedButton(onClick = viewModel::toggleSaved) {
                Text(stringResource(if (saved) R.string.helper_profile_saved else R.string.helper_profile_save))
            }
        }
        saveError?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        if (!offerForm) OutlinedButton(onClick = viewModel::openOfferForm) { Text(stringResource(R.string.helper_profile_make_offer)) }
        else {
            Text(stringResource(if (myTasks?.isEmpty() == true) R.string.offer_no_tasks else R.string.offer_pick_task))
            myTasks.orEmpty().forEach { task ->
                Row(Modifier.fillMaxWidth().selectable(offerTask.value == task.id, onClick = { offerTask.value = task.id })) {
                    RadioButton(selected = offerTask.value == task.id, onClick = null)
                    Text(task.title)
                }
            }
            OutlinedTextField(
                value = offerAmount.value, onValueChange = { offerAmount.value = it }, singleLine = true, modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.offer_amount)) },
            )
            OutlinedTextField(
                value = offerNote.value, onValueChange = { offerNote.value = it }, modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.offer_message)) },
            )
            Button(
                onClick = { viewModel.sendOffer(offerTask.value!!, offerNote.value, offerAmount.value.trim().toDoubleOrNull(), "CAD") },
                enabled = offerTask.value != null && !sendingOffer,
            ) { Text(stringResource(R.string.offer_send)) }
        }
        offerMessage?.let { Text(it) }
        OutlinedTextField(
            value = reason.value, onValueChange = { reason.value = it }, modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.helper_profile_report_reason)) },
        )
        OutlinedButton(onClick = { viewModel.report(reason.value.trim(), "") }, enabled = reason.value.isNotBlank()) {
            Text(stringResource(R.string.helper_profile_report))
        }
        reportMessage?.let { Text(it) }
        val bookedText = stringResource(R.string.schedule_slot_booked_message)
        WeekScheduleContent(h.id ?: helperId, h.hourlyRate, h.rates?.minimum ?: h.rateMinimum, viewModel.scheduleApi, bookings.value) { day, hour, _, _, _ ->
            // The hour is booked in this device's zone, as the week is asked for in it.
            val zone = ZoneId.systemDefault()
            val start = LocalDate.parse(day.date).atTime(hour, 0).atZone(zone).toOffsetDateTime()
            val request = BookSlotRequest(startAt = start.toString(), endAt = start.plusHours(1).toString(), tz = zone.id)
            scope.launch {
                bookingMessage.value = ApiErrorMapper.safeCall { viewModel.scheduleApi.bookHelper(h.id ?: helperId, request) }
                    .onSuccess { bookings.value++ }.fold({ it.message ?: bookedText }, { it.message })
            }
        }
        bookingMessage.value?.let { Text(it) }
    }
}
