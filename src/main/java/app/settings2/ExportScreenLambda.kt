/*
 * Holds an icon, a title, a Long subtitle, a description and a click handler, and on each
 * composition passes them unchanged to InfoRow.
 */
package app.settings2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.common.InfoRow

/**
 * Calls [InfoRow] again with the arguments it was first given.
 */
class ExportScreenLambda(
    private val formState: ImageVector,
    private val title: String,
    private val timeoutMillis: Long,
    private val message: String,
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Fields map by position, not name: formState fills the icon slot and timeoutMillis the
        // subtitle.
        InfoRow(
            icon = formState,
            title = title,
            subtitle = timeoutMillis,
            description = message,
            onClick = onClick,
        )
    }
}
