/*
 * Stores the arguments for an ActionCard so the card can be built ahead of time and drawn later by
 * calling the instance.
 */
package app.auth

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

class ContentWrapper(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val horizontalPadding: Dp,
    private val verticalPadding: Dp,
    private val content: @Composable ColumnScope.() -> Unit
) {

    @Composable
    operator fun invoke() {
        // Every stored value is forwarded unchanged, including the enabled and selected flags.
        ActionCard(
            modifier = modifier,
            enabled = enabled,
            selected = selected,
            horizontalPadding = horizontalPadding,
            verticalPadding = verticalPadding,
            content = content
        )
    }
}
