/*
 * Turns the date picker's selected millisecond value into a LocalDate, stores it and closes the
 * picker, with the same steps for every index. It is a callable object, so it can serve as a click
 * handler and be remembered.
 */
package app.post

import androidx.compose.runtime.MutableState
import androidx.compose.material3.DatePickerState
import app.tasks3.DateTimeInputs
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

class DateMillisUpdateLambda(
    val datePickerState: DatePickerState,
    val showPicker: MutableState<Boolean>,
    val selectedDate: MutableState<LocalDate?>,
    val hasSelection: MutableState<Boolean>,
    val index: Int,
) : () -> Unit {

    override fun invoke() {
        when (index) {
            0 -> {
                val millis = datePickerState.selectedDateMillis
                // The picker closes before the null check, so confirming with no date hides it but
                // leaves selectedDate and hasSelection unchanged.
                showPicker.value = false
                if (millis != null) {
                    // Millis are read as UTC, so 86_400_000 becomes 1970-01-02 whatever the device
                    // zone.
                    selectedDate.value = Instant.ofEpochMilli(millis)
                        .atZone(ZoneOffset.UTC)
                        .toLocalDate()
                    hasSelection.value = true
                }
            }
            else -> {
                val millis = datePickerState.selectedDateMillis
                val format = DateTimeInputs.DATE_TIME_FORMAT
                showPicker.value = false
                if (millis != null) {
                    selectedDate.value = Instant.ofEpochMilli(millis)
                        .atZone(ZoneOffset.UTC)
                        .toLocalDate()
                    hasSelection.value = true
                }
            }
        }
    }
}
