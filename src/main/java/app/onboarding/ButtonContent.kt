/*
 * Renders the inside of a button, with the layout chosen by kind and selected switching each
 * layout between two looks. In several kinds, selected replaces the label with a
 * CircularProgressIndicator. Kinds 0 to 11 each draw a fixed layout from string resources. Any
 * other kind draws an AddressEntryRow, the only branch that reads receiver, so receiver must be an
 * AddressEntry there and is ignored elsewhere.
 */
package app.onboarding

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.address.AddressEntry
import app.address.AddressEntryRow
import app.ui.components.ButtonLabel
import app.ui.compose3.Defaults
import app.ui.icons.getBookmarkAddIcon
import app.ui.icons.getSendIcon

class ButtonContent(
    val kind: Int,
    val selected: Boolean
) {
    @Composable
    operator fun invoke(receiver: Any) {
        when (kind) {
            // Kinds 0 to 2 pass selected straight to ButtonLabel, which decides how it is shown.
            0 -> ButtonLabel(selected, stringResource(2131889053))
            1 -> ButtonLabel(selected, stringResource(2131889032))
            2 -> ButtonLabel(selected, stringResource(2131889033))
            // While selected, an 18dp spinner tinted onPrimary replaces the text entirely.
            3 -> if (selected) {
                CircularProgressIndicator(
                    modifier = Modifier.size(18.dp),
                    color = MaterialTheme.colorScheme.onPrimary,
                    strokeWidth = 2.dp,
                )
            } else {
                Text(text = stringResource(2131889754))
            }
            4 -> {
                // Icon and label flip together: the remove icon pairs with one string and the add
                // icon with the other, with a 6dp spacer between them.
                Icon(
                    if (selected) Defaults.getBookmarkRemoveIcon() else getBookmarkAddIcon(),
                    contentDescription = null,
                )
                Spacer(modifier = Modifier.width(6.dp))
                Text(text = if (selected) stringResource(2131887409) else stringResource(2131887380))
            }
            5 -> {
                // Unlike kind 3, only the leading 18dp slot swaps between spinner and send icon;
                // the label after the spacer shows in both states.
                if (selected) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(18.dp),
                        color = MaterialTheme.colorScheme.onPrimary,
                        strokeWidth = 2.dp,
                    )
                } else {
                    Icon(getSendIcon(), contentDescription = null, modifier = Modifier.size(18.dp))
                }
                Spacer(modifier = Modifier.width(6.dp))
                Text(text = stringResource(2131886491))
            }
            // Kinds 6 and 11 keep a single Text and only choose which string to show; kind 11 also
            // applies titleMedium.
            6 -> Text(text = stringResource(if (selected) 2131887494 else 2131887516))
            7 -> if (selected) {
                // This spinner sets only its height, to 20dp; when not selected, the label is
                // drawn in the error colour.
                CircularProgressIndicator(modifier = Modifier.height(20.dp), strokeWidth = 2.dp)
            } else {
                Text(
                    text = stringResource(2131886487),
                    color = MaterialTheme.colorScheme.error,
                )
            }
            // Kinds 8 and 10 use an untinted 16dp spinner, while kind 9 uses the same size tinted
            // onPrimary.
            8 -> if (selected) {
                CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
            } else {
                Text(text = stringResource(2131886491))
            }
            9 -> if (selected) {
                CircularProgressIndicator(
                    modifier = Modifier.size(16.dp),
                    color = MaterialTheme.colorScheme.onPrimary,
                    strokeWidth = 2.dp,
                )
            } else {
                Text(text = stringResource(2131888465))
            }
            10 -> if (selected) {
                CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
            } else {
                Text(text = stringResource(2131886458))
            }
            11 -> Text(
                text = stringResource(if (selected) 2131889144 else 2131889196),
                style = MaterialTheme.typography.titleMedium,
            )
            else -> AddressEntryRow(receiver as AddressEntry, selected)
        }
    }
}
