/*
 * Renders a Material 3 date picker on the given state with no input-mode toggle; the ColumnScope
 * receiver limits calls to column-scoped content.
 */
package app.post

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ColumnScope.DatePickerDialogContent(dialogState: DatePickerState) {
    DatePicker(dialogState, showModeToggle = false)
}
