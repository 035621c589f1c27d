/*
 * Compose screens for viewing and blocking schedule time. ScheduleScreen collects the view model's
 * flows and draws a date header. Below it, it shows a spinner, an error, or a day or week
 * timeline, and hands taps either to the view model or to navigation. A selected slot opens
 * SlotDialog, whose Block action sends a BlockSlotRequest through the view model's api. Both
 * timelines place bookings by minute of day, read from ISO-8601 instants in the device time zone
 * by parseMinuteOfDay. All text uses the shared top-level formatters.
 */
package app.schedule

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.model.BlockSlotRequest
import app.model.ScheduleBooking
import app.model.ScheduleDayResponse
import app.model.ScheduleWeekResponse
import app.theme.Dimens
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * The top-level formatters are created once and use the default locale at that moment, so a later
 * locale change does not reach them.
 */
val ShortTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
val MediumDateFormatter: DateTimeFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
val RangeEndDateFormatter: DateTimeFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
/**
 * Sets the day timeline's dp per hour. At 60 it also gives one dp per minute, so 24 hours take
 * 1440 dp.
 */
val BaseSpacing: Float = 60f
val FullDateFormatter: DateTimeFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL)

@Composable
fun SlotDialog(
    slot: Slot,
    message: String?,
    isSaving: Boolean,
    onDismiss: () -> Unit,
    onBlock: (String) -> Unit,
    onUnblock: () -> Unit
) {
    // Restored per slot so the typed reason survives configuration changes
    var reason by rememberSaveable(slot.date, slot.hour) { mutableStateOf(slot.reason) }
    val hourLabel = formatHour(slot.hour)
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { onBlock(reason) }, enabled = !isSaving && !slot.blocked) {
                Text("Block")
            }
        },
        dismissButton = {
            if (slot.blocked) {
                TextButton(onClick = onUnblock, enabled = !isSaving) {
                    Text("Unblock")
                }
            } else {
                TextButton(onClick = onDismiss) {
                    Text("Cancel")
                }
            }
        },
        title = {
            Text(slot.date)
        },
        text = {
            Column {
                Text(hourLabel, style = MaterialTheme.typography.titleMedium)
                // For blocked slots the field is read-only and shows the stored reason the state
                // was seeded with.
                OutlinedTextField(
                    value = reason,
                    onValueChange = { reason = it },
                    enabled = !slot.blocked,
                    label = { Text("Reason") }
                )
                // Errors or messages for the open slot appear here. ScheduleScreen keeps the same
                // message out of the snackbar while a slot is selected.
                if (message != null) {
                    Text(message, color = MaterialTheme.colorScheme.error)
                }
            }
        }
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScheduleScreen(navController: NavController, viewModel: ScheduleViewModel = viewModel()) {
    // Each value is observed as Compose state, so any emission recomposes the screen. Note that
    // the names here differ from the flow names, for example isSaving comes from refreshingFlow.
    val selectedDate by viewModel.selectedDateFlow.collectAsState()
    val viewMode by viewModel.viewModeFlow.collectAsState()
    val day by viewModel.scheduleFlow.collectAsState()
    val week by viewModel.weekScheduleFlow.collectAsState()
    val isLoading by viewModel.loadingFlow.collectAsState()
    val error by viewModel.errorMessageFlow.collectAsState()
    val selectedSlot by viewModel.actionRequestFlow.collectAsState()
    val message by viewModel.selectedBlockFlow.collectAsState()
    val isBlocking by viewModel.readyFlow.collectAsState()
    val isSaving by viewModel.refreshingFlow.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    // The effect restarts whenever the message or the selected slot changes. It shows a snackbar
    // only when no dialog is open, so one message never appears twice. A key change cancels a
    // snackbar that is still showing.
    LaunchedEffect(message, selectedSlot) {
        val text = message
        if (text != null && selectedSlot == null) {
            snackbarHostState.showSnackbar(text)
        }
    }
    Scaffold(
        topBar = {
            TopAppBar(title = { Text("Schedule") })
        },
        snackbarHost = {
            SnackbarHost(snackbarHostState)
        },
        containerColor = MaterialTheme.colorScheme.background
    ) { innerPadding ->
        Column(Modifier.fillMaxSize().padding(innerPadding)) {
            // Each header button gets its own CalendarNavAction, built from the view model and a
            // distinct integer.
            ScheduleHeader(
                date = selectedDate,
                viewMode = viewMode,
                onPrevious = CalendarNavAction(viewModel, 0),
                onNext = CalendarNavAction(viewModel, 1),
                onToday = CalendarNavAction(viewModel, 2),
                onToggleViewMode = CalendarNavAction(viewModel, 3)
            )
            val errorText = error
            // The branches are checked in order: loading hides everything below it, and an error
            // hides the timelines. Previously loaded data is therefore not drawn while a reload
            // runs.
            when {
                isLoading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
                errorText != null -> Text(
                    errorText,
                    Modifier.padding(16.dp),
                    color = MaterialTheme.colorScheme.error
                )
                // In day view, hour taps and slot taps both reach postItemAction with only the
                // hour. Booking taps navigate to the route "booking/" followed by the agreement
                // id.
                viewMode == DateSelection.DAY -> Column {
                    BlockRangeCard(isBlocking, viewModel::blockRange)
                    DayTimeline(
                        day = day,
                        onBookingClick = { booking -> navController.navigate("booking/${booking.agreementId}") },
                        onHourClick = viewModel::postItemAction,
                        onBlockedSlotClick = { viewModel.postItemAction(it.hour) },
                        onSlotClick = { viewModel.postItemAction(it.hour) }
                    )
                }
                else -> WeekTimeline(
                    week = week,
                    onBookingClick = { booking -> navController.navigate("booking/${booking.agreementId}") },
                    onDayClick = viewModel::openDay,
                    onAddBlockClick = viewModel::openDay,
                    onHourClick = viewModel::postItemAction
                )
            }
        }
    }
    // The dialog sits outside the Scaffold and exists only while a slot is selected. The copy into
    // a local val allows the smart cast.
    val slotForDialog = selectedSlot
    if (slotForDialog != null) {
        SlotDialog(
            slot = slotForDialog,
            message = message,
            isSaving = isSaving,
            onDismiss = CalendarNavAction(viewModel, 5),
            onBlock = { reason ->
                val slot = viewModel.actionRequestFlow.value
                if (slot != null) {
                    viewModel.runSaving {
                        val request = BlockSlotRequest(
                            date = slot.date,
                            hour = slot.hour,
                            reason = reason.trim().takeIf { it.isNotBlank() }
                        )
                        viewModel.api.addBlock(request)
                    }
                }
            },
            onUnblock = CalendarNavAction(viewModel, 6)
        )
    }
}

@Composable
fun BlockRangeCard(isSaving: Boolean, onBlockRange: (Int, Int) -> Unit) {
    // The start and end hours default to 9 and 17 and are saveable, so they survive configuration
    // changes.
    var startHour by rememberSaveable { mutableStateOf(9) }
    var endHour by rememberSaveable { mutableStateOf(17) }
    Card(Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp)) {
        Column(Modifier.padding(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Adding 23 modulo 24 steps back one hour with wrap-around, so 0 becomes 23.
                TextButton(onClick = { startHour = (startHour + 23) % 24 }) { Text("-") }
                Text(formatHour(startHour))
                // Stepping forward wraps too, so 23 becomes 0.
                TextButton(onClick = { startHour = (startHour + 1) % 24 }) { Text("+") }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = { endHour = (endHour + 23) % 24 }) { Text("-") }
                Text(formatHour(endHour))
                TextButton(onClick = { endHour = (endHour + 1) % 24 }) { Text("+") }
            }
            // Both hours are passed exactly as chosen. A start of 22 with an end of 2 reaches
            // blockRange unchanged.
            Button(onClick = { onBlockRange(startHour, endHour) }, enabled = !isSaving) {
                Text("Block")
            }
        }
    }
}

@Composable
fun DayTimeline(
    day: ScheduleDayResponse?,
    onBookingClick: (ScheduleBooking) -> Unit,
    onHourClick: (Int) -> Unit,
    onBlockedSlotClick: (Slot) -> Unit,
    onSlotClick: (Slot) -> Unit
) {
    // A null day gives empty lists, so the 24-hour grid is still drawn with nothing on it.
    val bookings = day?.bookings ?: emptyList()
    val slots = day?.slots ?: emptyList()
    val timelineHeight = 24 * BaseSpacing
    // The whole day is a single lazy item of fixed height, so the LazyColumn only provides
    // vertical scrolling.
    LazyColumn(Modifier.fillMaxSize()) {
        item {
            Box(Modifier.fillMaxWidth().height(timelineHeight.dp)) {
                // Children of the Box are stacked and placed only by their y offsets. Hour rows
                // come first, so later layers draw above them.
                for (hour in 0 until 24) {
                    Row(
                        Modifier
                            .offset(y = (hour * BaseSpacing).dp)
                            .fillMaxWidth()
                            .height(BaseSpacing.dp)
                            .clickable { onHourClick(hour) }
                    ) {
                        Text(formatHour(hour), style = MaterialTheme.typography.labelSmall)
                    }
                }
                // Slots sit above the hour rows, and the 56 dp start inset leaves the hour labels
                // visible and clickable. Each slot's click is routed by its blocked flag.
                slots.forEach { slot ->
                    Box(
                        Modifier
                            .offset(y = (slot.hour * BaseSpacing).dp)
                            .padding(start = 56.dp)
                            .fillMaxWidth()
                            .height(BaseSpacing.dp)
                            .background(
                                if (slot.blocked) MaterialTheme.colorScheme.errorContainer
                                else MaterialTheme.colorScheme.surfaceVariant
                            )
                            .clickable {
                                if (slot.blocked) onBlockedSlotClick(slot) else onSlotClick(slot)
                            }
                    ) {
                        if (slot.reason.isNotEmpty()) {
                            Text(slot.reason)
                        }
                    }
                }
                // Bookings are drawn last, so they cover slots and hour rows where they overlap.
                bookings.forEach { booking ->
                    val startMinute = parseMinuteOfDay(booking.startAt)
                    // An end earlier than the start is clamped to midnight. For example, a 22:30
                    // start gives 1350 and a 01:00 end (60) becomes 1440, so the box is 90 dp tall
                    // at offset 1350 dp. An unparseable time counts as minute 0.
                    val endMinute = parseMinuteOfDay(booking.endAt).let { if (it < startMinute) 24 * 60 else it }
                    Box(
                        Modifier
                            .offset(y = (startMinute * BaseSpacing / 60).dp)
                            .padding(start = 56.dp)
                            .fillMaxWidth()
                            .height(((endMinute - startMinute).coerceAtLeast(0) * BaseSpacing / 60).dp)
                            .background(MaterialTheme.colorScheme.primaryContainer)
                            .clickable { onBookingClick(booking) }
                    ) {
                        Text(formatInstantTime(booking.startAt))
                    }
                }
            }
        }
    }
}

@Composable
fun ScheduleHeader(
    date: LocalDate,
    viewMode: DateSelection,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
    onToday: () -> Unit,
    onToggleViewMode: () -> Unit
) {
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.medium, vertical = Dimens.small),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = onPrevious) {
                Icon(Icons.Default.KeyboardArrowLeft, contentDescription = "Previous")
            }
            // Day view shows the full localized date. Week view shows a seven-day span from date
            // through date plus six days.
            val title = if (viewMode == DateSelection.DAY) {
                date.format(FullDateFormatter)
            } else {
                val weekEnd = date.plusDays(6L)
                // The en dash joins the week's start and end dates.
                date.format(MediumDateFormatter) + " \u2013 " + weekEnd.format(RangeEndDateFormatter)
            }
            Text(
                title,
                Modifier.weight(1f),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium
            )
            IconButton(onClick = onNext) {
                Icon(Icons.Default.KeyboardArrowRight, contentDescription = "Next")
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.large, vertical = Dimens.small),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TextButton(onClick = onToday) {
                Text("Today")
            }
            Spacer(Modifier.width(Dimens.medium))
            TextButton(onClick = onToggleViewMode) {
                // The label names the mode the button switches to, not the current one.
                Text(if (viewMode == DateSelection.DAY) "Week" else "Day")
            }
        }
        HorizontalDivider()
    }
}

@Composable
fun WeekTimeline(
    week: ScheduleWeekResponse?,
    onBookingClick: (ScheduleBooking) -> Unit,
    onDayClick: (String) -> Unit,
    onAddBlockClick: (String) -> Unit,
    onHourClick: (Int, String) -> Unit
) {
    val days = week?.days ?: emptyList()
    // When there are no days, the composable draws nothing at all.
    if (days.isEmpty()) {
        return
    }
    // The booking positions and labels are recomputed only when the days list changes. If a date
    // appears twice, associate keeps the last day's bookings.
    val bookingsByDate = remember(days) {
        days.associate { day ->
            day.date to day.bookings.map { booking ->
                BookingSpan(
                    booking,
                    parseMinuteOfDay(booking.startAt),
                    parseMinuteOfDay(booking.endAt),
                    formatInstantTime(booking.startAt)
                )
            }
        }
    }
    // One scroll state is handed to every day's row, so their horizontal positions are tied
    // together.
    val scrollState = rememberScrollState()
    // Each hour is 48 dp wide, so a day row is 1152 dp wide and scrolls horizontally.
    val hourWidth = 48.dp
    LazyColumn(Modifier.fillMaxSize()) {
        items(days) { day ->
            Column(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        day.date,
                        Modifier.clickable { onDayClick(day.date) },
                        style = MaterialTheme.typography.titleSmall
                    )
                    TextButton(onClick = { onAddBlockClick(day.date) }) {
                        Text("Block")
                    }
                }
                Box(
                    Modifier
                        .horizontalScroll(scrollState)
                        .width(hourWidth * 24)
                        .height(hourWidth)
                ) {
                    for (hour in 0 until 24) {
                        Box(
                            Modifier
                                .offset(x = hourWidth * hour)
                                .width(hourWidth)
                                .height(hourWidth)
                                .clickable { onHourClick(hour, day.date) }
                        ) {
                            Text(formatHour(hour), style = MaterialTheme.typography.labelSmall)
                        }
                    }
                    // Dates missing from the map draw no bookings.
                    bookingsByDate[day.date].orEmpty().forEach { positioned ->
                        val durationMinutes = ((if (positioned.endMin < positioned.startMin) 24 * 60 else positioned.endMin) - positioned.startMin).coerceAtLeast(0)
                        Box(
                            Modifier
                                .offset(x = hourWidth * (positioned.startMin / 60f))
                                .width(hourWidth * (durationMinutes / 60f))
                                .height(hourWidth)
                                .background(MaterialTheme.colorScheme.primaryContainer)
                                .clickable { onBookingClick(positioned.booking) }
                        ) {
                            Text(positioned.startLabel, style = MaterialTheme.typography.labelSmall)
                        }
                    }
                }
            }
        }
    }
}

fun formatInstantTime(dateTime: String?): String {
    // Null or malformed input makes Instant.parse throw. The exception is caught, and the function
    // returns an empty label.
    val instant = try {
        Instant.parse(dateTime)
    } catch (e: Exception) {
        null
    }
    if (instant == null) {
        return ""
    }
    // The instant is shown as local wall-clock time in the device zone.
    return instant
        .atZone(ZoneId.systemDefault())
        .format(ShortTimeFormatter)
}

fun formatHour(hour: Int): String {
    // Values of 24 and above wrap, so 25 shows as 1:00 in the locale's style. A negative hour
    // stays negative after %, and LocalTime.of rejects it.
    val time = LocalTime.of(hour % 24, 0)
    return time.format(ShortTimeFormatter)
}

/**
 * Parses an ISO-8601 instant and returns its minute of the day in the device's time zone,
 * or 0 if it cannot be parsed.
 */
fun parseMinuteOfDay(dateTime: String?): Int {
    val instant = try {
        Instant.parse(dateTime)
    } catch (e: Exception) {
        null
    }
    if (instant != null) {
        val local = instant.atZone(ZoneId.systemDefault()).toLocalTime()
        // The result is minutes since local midnight, so 14:05 gives 845.
        return local.hour * 60 + local.minute
    }
    return 0
}
