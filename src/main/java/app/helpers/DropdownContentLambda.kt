/*
 * Renders the content of a Material 3 exposed dropdown for integer options: a read-only text field
 * showing the label of selectedValue, and a menu listing every option. The open state lives in the
 * caller's expanded MutableState; this class only closes it, on dismiss or after a choice. The
 * chosen value goes out through onOptionSelected, and selectedValue itself is never changed here.
 */
package app.helpers

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@OptIn(ExperimentalMaterial3Api::class)
class DropdownContentLambda(
    private val selectedValue: Int,
    private val expanded: MutableState<Boolean>,
    private val options: List<Int>,
    private val optionLabel: (Int) -> String,
    private val onOptionSelected: (Int) -> Unit,
) {
    // Content of an ExposedDropdownMenuBox: read-only field plus the option menu
    @Composable
    operator fun invoke(scope: ExposedDropdownMenuBoxScope) = with(scope) {
        // Editing is disabled by readOnly, so onValueChange ignores input; menuAnchor attaches the
        // menu to this field.
        TextField(
            value = optionLabel(selectedValue),
            onValueChange = {},
            modifier = Modifier.menuAnchor().fillMaxWidth(),
            readOnly = true,
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) },
        )
        ExposedDropdownMenu(
            expanded = expanded.value,
            onDismissRequest = remember { { expanded.value = false } },
        ) {
            // Options appear in list order, each labelled by the same optionLabel used for the
            // field.
            options.forEach { option ->
                DropdownMenuItem(
                    text = { Text(optionLabel(option)) },
                    onClick = {
                        onOptionSelected(option)
                        expanded.value = false
                    },
                )
            }
        }
    }
}
