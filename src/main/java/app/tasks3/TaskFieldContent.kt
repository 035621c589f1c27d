/*
 * Renders one of three small composables chosen by kind. Kind 0 is a selectable text button that
 * shows a check mark. Kind 1, and any other kind, supply an animated label color and typography to
 * navigation bar or navigation rail item content. The label and onValueChange fields hold
 * different types for each kind and are cast back in invoke, so the values stored must match the
 * kind.
 */
package app.tasks3

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.NavigationRailItemColors
import androidx.compose.material3.ProvideContentColorTextStyle
import androidx.compose.material3.TextButton
import androidx.compose.material3.tokens.NavigationBarTokens
import androidx.compose.material3.tokens.NavigationRailTokens
import androidx.compose.material3.value
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

private class TaskFieldContent(
    private val kind: Int,
    private val label: Any?,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val onValueChange: Function<Unit>
) {
    /**
     * Builds kind 0 by keeping value in label and onSelect in onValueChange.
     */
    constructor(
        enabled: Boolean,
        selected: Boolean,
        value: Double?,
        onSelect: (Double?) -> Unit
    ) : this(0, value, enabled, selected, onSelect)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                val value = label as Double?
                val onSelect = onValueChange as (Double?) -> Unit
                // Remembered on value and onSelect, so the same click lambda is reused across
                // recompositions until either of them changes.
                val onClick = remember(value, onSelect) { { onSelect(value) } }
                // The button is disabled once it is selected, so a selected choice cannot be
                // picked again. The check icon is its only content and has no content description.
                TextButton(
                    onClick = onClick,
                    enabled = enabled && !selected,
                    content = {
                        if (selected) {
                            Icon(imageVector = Icons.Filled.Check, contentDescription = null)
                        }
                    }
                )
            }

            1 -> {
                val style = NavigationBarTokens.LabelTextFont.value
                val colors = label as NavigationBarItemColors
                // Disabled takes priority over selected: enabled=false with selected=true still
                // targets disabledTextColor. Color changes animate over 100 ms.
                val textColor = animateColorAsState(
                    targetValue = when {
                        !enabled -> colors.disabledTextColor
                        selected -> colors.selectedTextColor
                        else -> colors.unselectedTextColor
                    },
                    animationSpec = tween(durationMillis = 100)
                ).value
                // Provides the animated color and the bar label font to the content lambda stored
                // in onValueChange.
                ProvideContentColorTextStyle(textColor, style, onValueChange as @Composable () -> Unit)
            }

            else -> {
                val style = NavigationRailTokens.LabelTextFont.value
                val colors = label as NavigationRailItemColors
                // Follows the same color rule as the bar branch, but uses the rail colors and a
                // 150 ms animation.
                val textColor = animateColorAsState(
                    targetValue = when {
                        !enabled -> colors.disabledTextColor
                        selected -> colors.selectedTextColor
                        else -> colors.unselectedTextColor
                    },
                    animationSpec = tween(durationMillis = 150)
                ).value
                ProvideContentColorTextStyle(textColor, style, onValueChange as @Composable () -> Unit)
            }
        }
    }
}
