/*
 * Shows a text button that applies the picker's selected date through DateMillisUpdateLambda when
 * clicked. Index 0 and every other index differ only in the button content and in the index passed
 * on.
 */
package app.post

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.tasks3.FieldBindingsSeven
import java.time.LocalDate

@Composable
fun DatePickerContent(
    index: Int,
    datePickerState: DatePickerState,
    showPicker: MutableState<Boolean>,
    selectedDate: MutableState<LocalDate?>,
    hasSelection: MutableState<Boolean>,
) {
    when (index) {
        0 -> {
            // Keyed on datePickerState only, so a new handler is built only when the picker state
            // object changes. The other three states captured on first build stay in use.
            val onDismiss = remember(datePickerState) {
                DateMillisUpdateLambda(datePickerState, showPicker, selectedDate, hasSelection, 0)
            }
            TextButton(onClick = onDismiss, content = StyleKeysC.confirmButtonContent)
        }
        else -> {
            val onDismiss = remember(datePickerState) {
                DateMillisUpdateLambda(datePickerState, showPicker, selectedDate, hasSelection, 1)
            }
            TextButton(onClick = onDismiss, content = FieldBindingsSeven.settingSevenA)
        }
    }
}
