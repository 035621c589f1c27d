/*
 * Renders one dropdown menu row per item in the given list, and kind picks how rows are built.
 * Kind 0 treats the items as TaskDocument rows, while any other kind treats them as SelectOption
 * rows. Each row's click handler gets the shared selection and expanded states.
 */
package app.helpers

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.model.TaskDocument
import app.options.SelectOption
import app.settings2.ActionTask
import app.ui.ActionLambda
import app.ui.DialogContent

@Composable
fun ColumnScope.DropdownMenuContent2(
    kind: Int,
    items: State<List<Any>>,
    selectionState: MutableState<Any?>,
    expandedState: MutableState<Boolean>
) {
    // Each item becomes one DropdownMenuItem.
    when (kind) {
        // The unchecked cast only holds if the caller passes TaskDocument items for kind 0; a
        // wrong element type fails when an item is used.
        0 -> {
            (items.value as List<TaskDocument>).forEach { task ->
                DropdownMenuItem(
                    text = { ContentComposable(0, task) },
                    onClick = ActionLambda(task, selectionState, expandedState, 19)
                )
            }
        }

        else -> {
            (items.value as List<SelectOption>).forEach { option ->
                DropdownMenuItem(
                    text = { DialogContent(28, option) },
                    onClick = remember(selectionState, option, expandedState) {
                        // The handler is remembered with the selection state, option and expanded
                        // state as keys, so it is rebuilt only when one of them changes.
                        ActionTask(option, selectionState, expandedState, 12)
                    }
                )
            }
        }
    }
}
