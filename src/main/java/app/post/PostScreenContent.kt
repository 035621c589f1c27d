/*
 * Shows a Material 3 time picker for the given state; kind 0 draws it directly, while any other
 * kind centres it inside a box spanning the full width.
 */
package app.post

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PostScreenContent(kind: Int, timeState: TimePickerState) {
    if (kind == 0) {
        TimePicker(state = timeState)
    } else {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            TimePicker(state = timeState)
        }
    }
}
