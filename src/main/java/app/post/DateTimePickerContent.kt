/*
 * Draws the OK button for the date-time picker dialog; its click handler is a
 * DateTimeConfirmAction that closes the dialog and reports the picked date and time through
 * onSelected.
 */
package app.post

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import java.time.LocalDate

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DateTimePickerContent(
    kind: Int,
    timeState: TimePickerState,
    onSelected: (String) -> Unit,
    dateState: MutableState<LocalDate?>,
    showDialog: MutableState<Boolean>
) {
    // Kind 0 is passed on as 0, and every other kind becomes 1, which selects
    // DateTimeInputs.DATE_TIME_FORMAT.
    if (kind == 0) {
        TextButton(onClick = DateTimeConfirmAction(0, timeState, onSelected, dateState, showDialog)) {
            Text("OK")
        }
    } else {
        TextButton(onClick = DateTimeConfirmAction(1, timeState, onSelected, dateState, showDialog)) {
            Text("OK")
        }
    }
}
