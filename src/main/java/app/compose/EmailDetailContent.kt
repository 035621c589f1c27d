/*
 * Renders one email message as a detail screen: a fixed row of folder chips with an archive
 * action, then a scrolling column with a back button, the subject, a sender header, the body and a
 * reply button. Every user action goes back to the caller through the callback parameters, and the
 * composable keeps no state of its own beyond the scroll position. The folder string only decides
 * which chip shows as selected, and unreadCount only feeds the Inbox label. Each displayed field
 * falls back through a chain of nullable message properties, so any of them may be missing.
 */
package app.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Archive
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.dp
import app.theme.Spacing
import ca.telbetec.mobile.network.EmailMessage

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EmailDetailContent(
    message: EmailMessage,
    onBack: () -> Unit,
    onReply: () -> Unit,
    onArchive: () -> Unit,
    folder: String,
    onFolderSelected: (String) -> Unit,
    unreadCount: Int,
    padding: PaddingValues,
) {
    // An explicit recipient name wins over the joined address list
    val toText = message.toName
        ?: message.to?.takeIf { t -> t.isNotEmpty() }?.joinToString(", ")
        ?: message.toEmail ?: "me"

    // The caller's padding is applied to the outer column, so both the chip row and the scrolling
    // body sit inside it.
    Column(modifier = Modifier.fillMaxSize().padding(padding)) {
        // Folder tabs at top of the detail view
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.sectionSpacing, vertical = Spacing.itemSpacing),
            horizontalArrangement = Arrangement.spacedBy(Spacing.itemSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Selection is a plain string comparison, so a folder value other than "inbox", "sent"
            // or "drafts" leaves no chip selected. Clicking a chip only reports the name, and the
            // selection moves only once the caller passes the new folder back in.
            FilterChip(
                selected = folder == "inbox",
                onClick = { onFolderSelected("inbox") },
                label = { Text("Inbox ($unreadCount)") },
            )
            FilterChip(
                selected = folder == "sent",
                onClick = { onFolderSelected("sent") },
                label = { Text("Sent") },
            )
            FilterChip(
                selected = folder == "drafts",
                onClick = { onFolderSelected("drafts") },
                label = { Text("Drafts") },
            )
            // The weighted spacer takes all leftover width, which pushes the archive button to the
            // end of the row.
            Spacer(Modifier.weight(1f))
            IconButton(onClick = onArchive) {
                Icon(Icons.Filled.Archive, "Archive")
            }
        }

        // weight(1f) gives this column the height left under the chip row, so a long message
        // scrolls here while the chips stay in place.
        Column(
            Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = Spacing.screenPadding),
        ) {
            // Zero content padding lines the Back text up with the column's left edge instead of
            // indenting it.
            TextButton(onClick = onBack, contentPadding = PaddingValues(0.dp)) {
                Text("Back")
            }
            Spacer(Modifier.height(Spacing.itemSpacing))
            // Only a null subject falls back to the string resource; an empty subject is shown as
            // an empty heading.
            Text(
                message.subject ?: stringResource(2131886740),
                style = MaterialTheme.typography.headlineSmall,
            )
            Spacer(Modifier.height(Spacing.sectionSpacing))

            Row(verticalAlignment = Alignment.CenterVertically) {
                // Unlike the recipient text, this chain skips only nulls, so an empty fromName is
                // used as is and is not replaced by the next field.
                val from = message.fromName ?: message.from ?: message.fromEmail ?: stringResource(2131886763)
                Box(
                    Modifier
                        .size(40.dp)
                        .clip(CircleShape)
                        .background(MaterialTheme.colorScheme.primary),
                    contentAlignment = Alignment.Center,
                ) {
                    // The avatar shows the first character of the sender text, uppercased; an
                    // empty sender string leaves the circle without a letter.
                    Text(
                        from.take(1).uppercase(),
                        color = MaterialTheme.colorScheme.onPrimary,
                        style = MaterialTheme.typography.titleMedium,
                    )
                }
                Spacer(Modifier.width(Spacing.avatarSpacing))
                Column {
                    Text(from, style = MaterialTheme.typography.titleSmall)
                    // The recipient text built at the top is passed as the format argument of this
                    // resource string.
                    Text(
                        stringResource(2131886762, toText),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                Spacer(Modifier.weight(1f))
                // The received time takes precedence over the sent time, and the sent time over
                // the created time; when all three are null, no timestamp is drawn and the spacer
                // leaves the space empty.
                val ts = message.receivedAt ?: message.sentAt ?: message.createdAt
                if (ts != null) {
                    Text(
                        ts.formatTimestamp(),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }

            Spacer(Modifier.height(20.dp))
            HorizontalDivider()
            Spacer(Modifier.height(Spacing.sectionSpacing))

            // bodyText wins when it is not blank; otherwise body is tried, and when both are
            // missing or blank the choice goes to the HTML body.
            val body = message.bodyText?.takeIf { it.isNotBlank() }
                ?: message.body?.takeIf { it.isNotBlank() }
            if (body != null) {
                Text(body, style = MaterialTheme.typography.bodyMedium)
            } else {
                // Fall back to the HTML body, rendered as styled text
                val bodyHtml = message.bodyHtml
                // A null or blank HTML body gives an empty AnnotatedString, so a Text is still
                // placed and the spacing around the body stays the same.
                val html = if (bodyHtml != null && bodyHtml.isNotBlank()) {
                    AnnotatedString.fromHtml(bodyHtml)
                } else {
                    AnnotatedString("")
                }
                Text(html, style = MaterialTheme.typography.bodyMedium)
            }

            Spacer(Modifier.height(Spacing.buttonSpacing))
            // The reply button spans the full width, with buttonSpacing above and below it, so it
            // sits clear of the body and of the bottom edge when scrolled to the end.
            Button(onClick = onReply, modifier = Modifier.fillMaxWidth()) {
                Text("Reply")
            }
            Spacer(Modifier.height(Spacing.buttonSpacing))
        }
    }
}
