/*
 * Builds a Compose form for helper filter input. Three text fields and a level picker write into
 * MutableState holders owned by the caller. A separate confirm button packs those same four values
 * into a list for onSubmit. Because the caller owns the state, the form and the button always see
 * the same values. The button is enabled only while name and description are non-blank after
 * trimming whitespace.
 */
package app.helpers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

@Composable
private fun HelperFilterConfirmButton(
    onSubmit: (List<String>) -> Unit,
    nameState: MutableState<String>,
    descriptionState: MutableState<String>,
    levelState: MutableState<String>,
    extraState: MutableState<String>
) {
    // Submitting needs both a name and a description
    val enabled = nameState.value.isNotBlank() && descriptionState.value.isNotBlank()
    // The remember is keyed on the callback and all four holders, so the lambda is rebuilt only
    // when one of them is swapped. It reads each .value at click time, so typing does not recreate
    // it.
    val onClick = remember(onSubmit, nameState, descriptionState, levelState, extraState) {
        {
            // The list order is positional: index 0 is name, 1 is description, 2 is level and 3 is
            // extra. A receiver that reads by index breaks if this order changes. Level and extra
            // are sent as they are, even when empty.
            onSubmit(listOf(nameState.value, descriptionState.value, levelState.value, extraState.value))
        }
    }
    Button(onClick = onClick, enabled = enabled) {
        Text(stringResource(R.string.action_submit))
    }
}

@Composable
private fun HelperFilterContent(
    nameState: MutableState<String>,
    descriptionState: MutableState<String>,
    onSelect: (List<String>) -> Unit,
    levelState: MutableState<String>,
    extraState: MutableState<String>
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // These are the fixed options for the level picker. Picking one writes that exact string
        // into levelState.
        val levels = listOf("beginner", "intermediate", "expert", "master")

        // Each change handler is remembered per state holder, so the field gets the same lambda
        // across recompositions.
        val nameOnChange = remember(nameState) { { v: String -> nameState.value = v } }
        OutlinedTextField(
            value = nameState.value,
            onValueChange = nameOnChange,
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.label_name)) },
            singleLine = true
        )

        val descriptionOnChange = remember(descriptionState) { { v: String -> descriptionState.value = v } }
        OutlinedTextField(
            value = descriptionState.value,
            onValueChange = descriptionOnChange,
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.label_description)) },
            singleLine = true
        )

        Text(stringResource(R.string.label_level), style = MaterialTheme.typography.labelLarge)
        val levelOnChange = remember(levelState) { { v: String -> levelState.value = v } }
        SelectionDialog(
            options = levels,
            selected = levelState.value,
            onDismissRequest = onSelect,
            onSelected = levelOnChange
        )

        val extraOnChange = remember(extraState) { { v: String -> extraState.value = v } }
        // The number keyboard only shapes input. The value stays a plain String and is not parsed
        // or range-checked here.
        OutlinedTextField(
            value = extraState.value,
            onValueChange = extraOnChange,
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.label_extra)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true
        )
    }
}
