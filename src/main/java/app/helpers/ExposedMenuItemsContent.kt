/*
 * Builds the entries of an exposed dropdown menu from an untyped item list, casting the handlers
 * to the item type the kind implies; picking an entry calls the handler with that item and closes
 * the menu through the shared boolean state.
 */
package app.helpers

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

// Menu entries for an exposed dropdown: kind 0 lists numbers, any other kind lists strings.
@Composable
fun ColumnScope.ExposedMenuItemsContent(
    kind: Int,
    selectedState: MutableState<Boolean>,
    items: List<*>,
    onItemSelected: Function1<*, *>,
    itemLabel: Function1<*, *>
) {
    if (kind == 0) {
        for (value in items) {
            // Non-integer numbers are truncated, so 2.7 becomes 2.
            val valStr = (value as Number).toInt()
            // Index 0 makes the action call the handler with the int and then set the state to
            // false.
            val onClick = remember(onItemSelected, valStr) { IndexedActionLambda(onItemSelected, valStr, selectedState, 0) }
            DropdownMenuItem(
                text = { Text((itemLabel as (Int) -> String)(valStr)) },
                onClick = { onClick() }
            )
        }
    } else {
        for (valStr in items as List<String>) {
            val onClick = remember(onItemSelected, valStr) {
                {
                    (onItemSelected as (String) -> Unit)(valStr)
                    selectedState.value = false
                }
            }
            DropdownMenuItem(
                text = { Text((itemLabel as (String) -> String)(valStr)) },
                onClick = onClick
            )
        }
    }
}
