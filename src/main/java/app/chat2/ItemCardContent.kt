/*
 * Renders one card body for a chat item and picks between two layouts by kind. Kind 0 hands two
 * string resources, the label and the click callback to SignUpUiUtils.renderUserCard. Any other
 * kind builds a padded column with the label and a text button.
 */
package app.chat2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.home.ButtonColors
import app.signup.ui.SignUpUiUtils
import app.theme.Dimens

/** Card content that shows [label] with an action bound to [onClick]; [kind] picks the layout. */
class ItemCardContent(
    private val label: String,
    private val onClick: () -> Unit,
    private val kind: Int,
) {

    @Composable
    operator fun invoke(scope: Any) {
        // Only 0 selects the user card; every other value, negative ones included, falls through
        // to the column layout.
        when (kind) {
            0 -> {
                val title = stringResource(R.string.action_start_screening)
                val subtitle = stringResource(R.string.desc_general_support_tier1)
                // The label goes in as the message, and the second resource string goes in as the
                // action text.
                SignUpUiUtils.renderUserCard(
                    title = title,
                    message = label,
                    actionText = subtitle,
                    onAction = onClick,
                )
            }
            else -> {
                // Children are start-aligned and spaced by Dimens.spacing, so the label sits above
                // the button.
                Column(
                    modifier = Modifier.padding(Dimens.padding),
                    verticalArrangement = Arrangement.spacedBy(Dimens.spacing),
                    horizontalAlignment = Alignment.Start,
                ) {
                    val style = MaterialTheme.typography.bodySmall
                    val color = MaterialTheme.colorScheme.onErrorContainer
                    Text(text = label, color = color, style = style)
                    // Both layouts are wired to the same onClick, so the card's action does not
                    // depend on kind.
                    TextButton(
                        onClick = onClick,
                        content = ButtonColors.Primary,
                    )
                }
            }
        }
    }
}
