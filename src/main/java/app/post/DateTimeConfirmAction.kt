/*
 * Click handler for the picker's OK button: it closes the dialog, joins the chosen date with the
 * picker's hour and minute, and passes the formatted text to onSelected.
 */
package app.post

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.MutableState
import app.tasks3.DateTimeInputs
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@OptIn(ExperimentalMaterial3Api::class)
class DateTimeConfirmAction(
    private val kind: Int,
    private val timeState: TimePickerState,
    private val onSelected: (String) -> Unit,
    private val dateState: MutableState<LocalDate?>,
    private val showDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        val selectedDate = dateState.value
        // The dialog closes even when no date is picked, and in that case onSelected is not
        // called.
        showDialog.value = false
        // Kind 0 uses a fixed pattern, so hour 9 and minute 5 appear as 09:05 after the date;
        // other kinds use DateTimeInputs.DATE_TIME_FORMAT.
        if (kind == 0) {
            selectedDate?.atTime(timeState.hour, timeState.minute)
                ?.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
                ?.let(onSelected)
        } else {
            selectedDate?.atTime(timeState.hour, timeState.minute)
                ?.format(DateTimeInputs.DATE_TIME_FORMAT)
                ?.let(onSelected)
        }
    }
}
