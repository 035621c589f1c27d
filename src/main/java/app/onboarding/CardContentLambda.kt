/*
 * Draws the inside of a card from a header, a title and a description, with two layouts chosen by
 * kind. Both layouts pad the content by 16dp and give the title and description the same styles,
 * so only the header's placement and look differ.
 */
package app.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.chat2.PreviewContent

/** Content of a TelbetecCard: kind 0 shows a badge beside the texts, any other kind a header above them. */
internal class CardContentLambda(
    private val kind: Int,
    private val header: String,
    private val title: String,
    private val description: String
) {
    /**
     * The ColumnScope argument lets this be called as column content, but neither layout reads it.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        when (kind) {
            0 -> {
                // In this layout the badge and the text column sit side by side with 12dp between
                // them.
                Row(
                    modifier = Modifier.padding(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // The badge is a small-shaped surface in the primary color, shifted down by
                    // 2dp against the texts.
                    Surface(
                        modifier = Modifier.padding(top = 2.dp),
                        shape = MaterialTheme.shapes.small,
                        color = MaterialTheme.colorScheme.primary
                    ) {
                        // The header text is drawn by PreviewContent with kind 3 instead of a
                        // plain Text.
                        PreviewContent(text = header, kind = 3)
                    }
                    // The title and description stack vertically to the right of the badge.
                    Column {
                        Text(title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
                        Text(
                            description,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }
            else -> {
                // In this layout the header is stacked above the title and description.
                Column(
                    modifier = Modifier.padding(16.dp)
                ) {
                    // The header uses headlineMedium and is followed by an 8dp gap before the
                    // title.
                    Text(header, style = MaterialTheme.typography.headlineMedium)
                    Spacer(Modifier.height(8.dp))
                    Text(title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
                    Text(
                        description,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        }
    }
}
