/*
 * Provides two read-only Compose input fields that open Material 3 picker dialogs, plus a lenient
 * date-time parser that both fields use to pre-fill those pickers. In DateTimeField, a tap on the
 * trailing icon opens a date dialog, and confirming it stores the chosen day and opens a time
 * dialog. Confirming the time dialog combines the day with the hour and minute and reports the
 * result through onValueChange as a "yyyy-MM-dd HH:mm" string. TimeField uses only the time dialog
 * and reports "HH:mm". Neither field edits text directly, so the caller must feed the reported
 * string back in as value.
 */
package app.tasks3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

@OptIn(ExperimentalMaterial3Api::class)
internal object DateTimeInputs {
    /**
     * Format written by DateTimeField and tried last by parseDateTime: four-digit year, month,
     * day, then 24-hour time separated by a space.
     */
    val DATE_TIME_FORMAT: DateTimeFormatter =
        DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")

    /**
     * 24-hour clock with zero padding, so 9 hours 5 minutes formats as "09:05".
     */
    val TIME_FORMAT: DateTimeFormatter =
        DateTimeFormatter.ofPattern("HH:mm")

    @Composable
    fun DateTimeField(
        label: String,
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier,
    ) {
        // These two flags run the field's dialog sequence: the icon sets the date flag, and date
        // confirm clears it and sets the time flag in the same handler.
        val showDatePicker = remember { mutableStateOf(value = false) }

        val showTimePicker = remember { mutableStateOf(value = false) }

        // Carries the confirmed day from the date dialog to the time dialog; it stays null when
        // the date dialog was confirmed with no day selected.
        val pendingSelection = remember { mutableStateOf<LocalDate?>(value = null) }

        // The field is disabled and read-only with an empty change handler, so the icon button is
        // the only way to change the value.
        OutlinedTextField(
            value = value,
            onValueChange = {},
            modifier = modifier,
            enabled = false,
            readOnly = true,
            label = { Text(text = label) },
            placeholder = { Text(text = label) },
            trailingIcon = {
                IconButton(onClick = { showDatePicker.value = true }) {
                    Icon(imageVector = Icons.Default.DateRange, contentDescription = label)
                }
            },
            singleLine = true,
        )
        if (showDatePicker.value) {
            val parsedDateTime = parseDateTime(value = value)
            val initialDate = parsedDateTime?.toLocalDate()
            // The day is turned into midnight UTC in epoch millis, and the confirm handler
            // converts back with UTC as well, so the same calendar day survives the round trip
            // whatever the device zone.
            val initialMillis = initialDate?.atStartOfDay(ZoneOffset.UTC)?.toInstant()?.toEpochMilli()
            // This state is remembered only inside the if block, so it is dropped when the dialog
            // closes and re-seeded from the current value on the next open.
            val datePickerState = rememberDatePickerState(initialSelectedDateMillis = initialMillis)

            DatePickerDialog(
                onDismissRequest = { showDatePicker.value = false },
                confirmButton = {
                    TextButton(onClick = {
                        pendingSelection.value = datePickerState.selectedDateMillis?.let {
                            Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate()
                        }
                        showDatePicker.value = false
                        showTimePicker.value = true
                    }) {
                        Text(text = stringResource(android.R.string.ok))
                    }
                },
                dismissButton = {
                    TextButton(onClick = { showDatePicker.value = false }) {
                        Text(text = stringResource(android.R.string.cancel))
                    }
                },
            ) {
                DatePicker(state = datePickerState)
            }
        }
        if (showTimePicker.value) {
            val dateTime = parseDateTime(value = value)
            // Falls back to 09:00 when the value is empty or matches none of the parser's formats.
            val time = dateTime?.toLocalTime() ?: LocalTime.of(9, 0)
            val timePickerState = rememberTimePickerState(
                initialHour = time.getHour(),
                initialMinute = time.getMinute(),
            )

            AlertDialog(
                onDismissRequest = { showTimePicker.value = false },
                confirmButton = {
                    TextButton(onClick = {
                        val date = pendingSelection.value
                        if (date != null) {
                            // For example, a picked day plus hour 14 and minute 30 is reported as
                            // that day followed by " 14:30".
                            onValueChange(
                                LocalDateTime.of(date, LocalTime.of(timePickerState.hour, timePickerState.minute))
                                    .format(DATE_TIME_FORMAT),
                            )
                        }
                        showTimePicker.value = false
                    }) {
                        Text(text = stringResource(android.R.string.ok))
                    }
                },
                dismissButton = {
                    TextButton(onClick = { showTimePicker.value = false }) {
                        Text(text = stringResource(android.R.string.cancel))
                    }
                },
                text = { TimePicker(state = timePickerState) },
            )
        }
    }

    @Composable
    fun TimeField(
        label: String,
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier,
    ) {
        val showTimePicker = remember { mutableStateOf(value = false) }

        OutlinedTextField(
            value = value,
            onValueChange = {},
            modifier = modifier,
            enabled = false,
            readOnly = true,
            label = { Text(text = label) },
            placeholder = { Text(text = label) },
            trailingIcon = {
                IconButton(onClick = { showTimePicker.value = true }) {
                    Icon(imageVector = Icons.Default.DateRange, contentDescription = label)
                }
            },
            singleLine = true,
        )
        if (showTimePicker.value) {
            val parsedTime = value.trim()
            // Tries plain "HH:mm" first, so "08:15" gives 08:15, and otherwise takes the time part
            // of a full date-time; blank text or text neither format accepts yields null.
            val existing = if (parsedTime.isBlank()) null else runCatching { LocalTime.parse(parsedTime, TIME_FORMAT) }
                .getOrElse { parseDateTime(value = parsedTime)?.toLocalTime() }
            val time = existing ?: LocalTime.of(9, 0)
            val timePickerState = rememberTimePickerState(
                initialHour = time.getHour(),
                initialMinute = time.getMinute(),
            )

            AlertDialog(
                onDismissRequest = { showTimePicker.value = false },
                confirmButton = {
                    TextButton(onClick = {
                        onValueChange(LocalTime.of(timePickerState.hour, timePickerState.minute).format(TIME_FORMAT))
                        showTimePicker.value = false
                    }) {
                        Text(text = stringResource(android.R.string.ok))
                    }
                },
                dismissButton = {
                    TextButton(onClick = { showTimePicker.value = false }) {
                        Text(text = stringResource(android.R.string.cancel))
                    }
                },
                text = { TimePicker(state = timePickerState) },
            )
        }
    }

    // Tries an ISO instant, then an ISO local date-time, then the "yyyy-MM-dd HH:mm" format.
    fun parseDateTime(value: String): LocalDateTime? {
        val normalized = value.trim()
        // Blank or whitespace-only input gives null before any parsing is tried.
        if (normalized.isBlank()) {
            return null
        }
        // An instant needs a trailing Z or offset and is shifted to UTC clock time, so
        // "…T10:00:00Z" yields 10:00; a failure at every step yields null instead of throwing.
        return runCatching { Instant.parse(normalized).atZone(ZoneOffset.UTC).toLocalDateTime() }
            .getOrElse { runCatching { LocalDateTime.parse(normalized, DateTimeFormatter.ISO_LOCAL_DATE_TIME) }
                .getOrElse {
                    runCatching { LocalDateTime.parse(normalized, DATE_TIME_FORMAT) }
                        .getOrNull()
                }
            }
    }
}
