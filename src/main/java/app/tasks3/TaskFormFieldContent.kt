/*
 * Composable wrapper that hands every stored value to OptionsScreen in one call, with the
 * TaskDetailDocument state as value and hint as placeholder; all other values keep their names.
 */
package app.tasks3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.model.TaskDetailDocument
import app.settings2.ActionTask
import app.ui2.OptionsScreen

private class TaskFormFieldContent(
    private val state: TaskDetailDocument,
    private val label: String,
    private val hint: String,
    private val isError: Boolean,
    private val onValueChange: (String) -> Unit,
    private val onFocusChange: (androidx.compose.ui.focus.FocusState) -> Unit,
    private val leadingIcon: ActionTask,
    private val trailingIcon: ActionFunction,
    private val supportingText: AgreementActionHandler,
    private val modifier: Modifier
) {
    @Composable
    operator fun invoke() {
        // Nothing is remembered here, so what is shown changes only when the object is rebuilt
        // with new values. User input reaches the caller only through onValueChange and
        // onFocusChange.
        OptionsScreen(
            value = state,
            label = label,
            placeholder = hint,
            isError = isError,
            onValueChange = onValueChange,
            onFocusChange = onFocusChange,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            supportingText = supportingText,
            modifier = modifier
        )
    }
}
