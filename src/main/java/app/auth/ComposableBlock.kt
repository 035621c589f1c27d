/*
 * Lays out content in padded containers: the outer class draws a left-aligned column with fixed
 * item spacing, and its nested classes draw centered rows with a button-sized minimum. Each class
 * stores its padding and content lambda and draws nothing until invoke is called from composition.
 * StateDisplay sets the label text style and then builds and invokes a BoxContainer, so that row's
 * text uses labelLarge.
 */
package app.auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.Dimens
import app.ui.button.ButtonSize

/**
 * The content lambda runs in ColumnScope, so callers can use column-only modifiers such as weight.
 */
private class ComposableBlock(
    private val scope: PaddingValues,
    private val content: @Composable ColumnScope.() -> Unit
) {
    @Composable
    operator fun invoke() {
        // Children are placed from the start edge with Dimens.itemSpacing between each pair, and
        // the scope padding surrounds the whole column.
        Column(
            modifier = Modifier.padding(scope),
            verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            horizontalAlignment = Alignment.Start,
            content = content
        )
    }

    // Applies the label text style to the button row content
    private class StateDisplay(
        private val scope: PaddingValues,
        private val content: @Composable RowScope.() -> Unit
    ) {
        @Composable
        operator fun invoke() {
            ProvideTextStyle(MaterialTheme.typography.labelLarge) {
                // A new BoxContainer is created and invoked at once, so it always reads the text
                // style provided just above.
                BoxContainer(
                    scope = scope,
                    content = content
                )()
            }
        }
    }

    private class ColumnContainer(
        private val scope: PaddingValues,
        private val content: @Composable RowScope.() -> Unit
    ) {
        @Composable
        operator fun invoke() {
            // defaultMinSize comes before padding, so the minimum size includes the padding.
            // Content is centered on both axes.
            Row(
                modifier = Modifier
                    .defaultMinSize(minWidth = ButtonSize.minWidth, minHeight = ButtonSize.minHeight)
                    .padding(scope),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                content = content
            )
        }
    }

    private class BoxContainer(
        private val scope: PaddingValues,
        private val content: @Composable RowScope.() -> Unit
    ) {
        @Composable
        operator fun invoke() {
            // The layout matches ColumnContainer, but the minimum size comes from Material3
            // ButtonDefaults instead of ButtonSize.
            Row(
                modifier = Modifier
                    .defaultMinSize(minWidth = ButtonDefaults.MinWidth, minHeight = ButtonDefaults.MinHeight)
                    .padding(scope),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                content = content
            )
        }
    }
}
