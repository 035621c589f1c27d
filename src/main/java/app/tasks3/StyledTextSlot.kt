/*
 * Shows the date field for variant 0 and the time field for any other variant, passing value,
 * error, click handler and modifier unchanged.
 */
package app.tasks3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun StyledTextSlot(
    variant: Int,
    value: String?,
    error: String?,
    onClick: ((Boolean) -> Unit)?,
    modifier: Modifier
) {
    when (variant) {
        0 -> DateField(value = value, error = error, onClick = onClick, modifier = modifier)
        else -> TimeField(value = value, error = error, onClick = onClick, modifier = modifier)
    }
}
