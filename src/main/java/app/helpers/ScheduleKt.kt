/*
 * Lets the user pick a date and edit that day's hours on top of a weekly schedule, and fetch the
 * device location for a nearby search. ScheduleScreen collects BookingFormViewModel flows and
 * local flags and passes them to StatusScreen. Setting day shows DatePicker, whose chosen ISO date
 * goes into previous and opens DaySchedule for that date. DaySchedule starts from the stored
 * override and that weekday's recurring hours, and on confirm saves through saveDayOverride. The
 * permission launcher runs requestLocation, which reports every failure through the view model's
 * _errorMessage.
 */
package app.helpers

import app.model.DayOverride

import android.content.Context
import android.location.Location
import android.text.format.DateFormat

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DatePicker as MaterialDatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.google.android.gms.location.LocationServices

import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Indexed by DayOfWeek.value minus one, so Monday is 0 and Sunday 6; these strings are the keys
 * looked up in recurringSlots.
 */
val weekdays = listOf("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun")

/**
 * The date flow lives in two local states: day shows the picker, and previous holds the chosen
 * date and shows DaySchedule while it is non-null.
 */
@Composable
fun ScheduleScreen(
    onBack: () -> Unit,
    bookingForm: BookingFormViewModel = hiltViewModel(),
) {
    val status = bookingForm.saveStatus.collectAsState()
    val errorMessage = bookingForm.errorMessage.collectAsState()
    val isEditing = bookingForm.isEditing.collectAsState()
    val availabilityMap = bookingForm.availabilityStatus.collectAsState()
    val scheduleBusy = bookingForm.recurringSlots.collectAsState()
    val neighborhoods = bookingForm.dayOverrides.collectAsState()
    val estimate = bookingForm.durationValue.collectAsState()
    val units = bookingForm.durationUnit.collectAsState()
    val invites = bookingForm.filterApplied.collectAsState()
    val neighborhood = bookingForm.searchQuery.collectAsState()
    val suggestions = bookingForm.results.collectAsState()
    val result = bookingForm.isLoading.collectAsState()
    val scheduleState = bookingForm.loadState.collectAsState()
    val inviteError = remember { mutableStateOf(false) }
    // rememberSaveable keeps this value across activity recreation, unlike the plain remember
    // flags around it, which reset.
    val selectedIds = rememberSaveable { mutableStateOf(0) }
    val day = remember { mutableStateOf(false) }
    val previous = remember { mutableStateOf<String?>(null) }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Strings are resolved here during composition so the non-composable requestLocation can
    // receive them as plain text.
    val locationFailedText = stringResource(2131887811)
    val locationUpdatedText = stringResource(2131887812)
    val locationPermissionText = stringResource(2131887813)
    // Keyed on the query value, so each change cancels the previous run and forwards the new text
    // to onQueryChanged; it also runs once on first composition.
    LaunchedEffect(neighborhood.value) {
        bookingForm.onQueryChanged(neighborhood.value)
    }
    val checked = remember { mutableStateOf(false) }
    // checked is true only while a granted request's requestLocation call is running, and goes
    // back to false once that call returns.
    val launcher = rememberLauncherForActivityResult(RequestPermission()) { granted ->
        if (granted) {
            checked.value = true
            scope.launch {
                requestLocation(context, bookingForm, locationFailedText, locationUpdatedText, locationPermissionText)
                checked.value = false
            }
        } else {
            // locationPermissionText is the same text requestLocation shows when it hits a SecurityException.
            bookingForm._errorMessage.value = locationPermissionText
        }
    }
    Scaffold(
        topBar = { ScheduleTopBar() },
        containerColor = MaterialTheme.colorScheme.surfaceVariant,
    ) { padding ->
        StatusScreen(
            scheduleState,
            bookingForm,
            estimate,
            status,
            isEditing,
            result,
            context,
            scope,
            launcher,
            locationPermissionText,
            locationFailedText,
            locationUpdatedText,
            checked,
            neighborhood,
            errorMessage,
            suggestions,
            availabilityMap,
            selectedIds,
            scheduleBusy,
            neighborhoods,
            previous,
            day,
            inviteError,
            units,
            invites,
        ).Content(padding)
    }
    // Choosing a date clears day before setting previous, so the picker closes as the day dialog
    // opens.
    if (day.value) {
        DatePicker(
            isVisible = { day.value = false },
            onDateSelected = { date ->
                day.value = false
                previous.value = date
            },
        )
    }
    val selectedDay = previous.value
    if (selectedDay != null) {
        // A date with no stored override starts with both sets empty, so nothing is pre-selected
        // or pre-blocked.
        val dayOverride = neighborhoods.value[selectedDay] ?: DayOverride(emptyList(), emptyList())
        val weekly = scheduleBusy.value
        // Dates that can't be parsed fall back to Monday's hours.
        var weekday = "Mon"
        try {
            // For example, a Sunday has dayOfWeek.value 7, which gives index 6 and "Sun".
            weekday = weekdays[LocalDate.parse(selectedDay).dayOfWeek.value - 1]
        } catch (e: Exception) {
        }
        // A weekday with no recurring entry has no available hours.
        val available = weekly[weekday] ?: emptySet()
        // Saving also clears previous, which closes this dialog on the next composition;
        // cancelling clears it without saving.
        DaySchedule(
            day = selectedDay,
            available = available,
            selected = dayOverride.add.toSet(),
            blocked = dayOverride.remove.toSet(),
            close = { previous.value = null },
            onDayUpdate = { selected, blocked ->
                bookingForm.saveDayOverride(selectedDay, selected, blocked)
                previous.value = null
            },
        )
    }
}

/**
 * Opt-in is needed because the Material3 date picker API is marked experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatePicker(
    isVisible: () -> Unit,
    onDateSelected: (String) -> Unit,
) {
    val today = LocalDate.now()
    // Today's local date at midnight, read as UTC to match the picker's UTC-midnight day values;
    // despite the name, it is the lower bound and the initial selection.
    val maxMillis = today.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()
    val initialYear = today.year
    // Only today and later can be picked.
    val selectableDates = remember(maxMillis) {
        object : SelectableDates {
            /**
             * A day is selectable when its UTC-midnight millis are at or after today's, so past
             * days are disabled.
             */
            override fun isSelectableDate(utcTimeMillis: Long): Boolean = utcTimeMillis >= maxMillis

            override fun isSelectableYear(year: Int): Boolean = year >= initialYear
        }
    }
    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = maxMillis,
        selectableDates = selectableDates,
    )
    DatePickerDialog(
        onDismissRequest = isVisible,
        confirmButton = {
            TextButton(onClick = {
                val millis = datePickerState.selectedDateMillis
                if (millis != null) {
                    // Converting back through UTC keeps the same calendar day and yields an ISO
                    // yyyy-MM-dd string, the form ScheduleScreen parses and uses as the override
                    // key.
                    onDateSelected(Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate().toString())
                } else {
                    // Confirming with no date selected just dismisses.
                    isVisible()
                }
            }) {
                Text(stringResource(android.R.string.ok))
            }
        },
        dismissButton = {
            TextButton(onClick = isVisible) {
                Text(stringResource(android.R.string.cancel))
            }
        },
    ) {
        MaterialDatePicker(state = datePickerState)
    }
}

@Composable
fun DaySchedule(
    day: String,
    available: Set<Int>,
    selected: Set<Int>,
    blocked: Set<Int>,
    close: () -> Unit,
    onDayUpdate: (Set<Int>, Set<Int>) -> Unit,
) {
    // Keyed on day, so opening another date reseeds both working sets from that day's values
    // instead of keeping edits from the previous one.
    val selectedDaysState = remember(day) { mutableStateOf(selected) }
    val sheetOpenDayState = remember(day) { mutableStateOf(blocked) }
    // Confirm hands back both working sets as edited; cancel or an outside tap drops the edits.
    AlertDialog(
        onDismissRequest = close,
        confirmButton = {
            TextButton(onClick = { onDayUpdate(selectedDaysState.value, sheetOpenDayState.value) }) {
                Text(stringResource(android.R.string.ok))
            }
        },
        dismissButton = {
            TextButton(onClick = close) {
                Text(stringResource(android.R.string.cancel))
            }
        },
        title = { Text(day) },
        text = { DayHours(available, sheetOpenDayState, selectedDaysState) },
    )
}

/**
 * A missing location grant surfaces as a SecurityException and is reported with permissionMsg
 * rather than thrown to the caller.
 */
suspend fun requestLocation(
    context: Context,
    viewModel: BookingFormViewModel,
    failedMsg: String,
    updatedMsg: String,
    permissionMsg: String
) {
    try {
        // await suspends until the Play services task completes and rethrows its failure, which
        // lands in the catches below.
        val location: Location? = LocationServices.getFusedLocationProviderClient(context)
            .getCurrentLocation(102, null)
            .await()
        // With no fix available, failedMsg is shown and the nearby search is skipped.
        if (location == null) {
            viewModel._errorMessage.value = failedMsg
            return
        }
        viewModel.searchNearby(location.latitude, location.longitude, updatedMsg)
    } catch (e: SecurityException) {
        viewModel._errorMessage.value = permissionMsg
    } catch (e: Throwable) {
        // Other errors show their localized message, or failedMsg when there is none.
        viewModel._errorMessage.value = e.localizedMessage ?: failedMsg
    }
}

/**
 * Tapping a chip only calls onHourSelected; the highlight comes from selectedHours, so the caller
 * must update that set for the chip to change.
 */
@Composable
fun HourChipRow(
    title: String,
    hours: List<Int>,
    selectedHours: Set<Int>,
    onHourSelected: (Int) -> Unit,
) {
    Text(
        text = title,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.labelLarge,
    )
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        for (hour in hours) {
            val selected = selectedHours.contains(hour)
            // Equal weight gives each hour the same share of the row width, and the 48dp minimum
            // height keeps chips tall enough to tap.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .heightIn(min = 48.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(
                        if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceVariant
                    )
                    .clickable { onHourSelected(hour) },
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = formatHour(hour),
                    color = if (selected) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }
}

/**
 * The "j" skeleton asks for the locale's preferred hour style, so 13 may show in 12-hour or
 * 24-hour form; hour % 24 maps 24 to midnight, but a negative hour stays negative and LocalTime.of
 * throws.
 */
fun formatHour(hour: Int): String {
    val locale = Locale.getDefault()
    val formatter = DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(locale, "j"), locale)
    return LocalTime.of(hour % 24, 0).format(formatter)
}
