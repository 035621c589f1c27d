/*
 * Renders one community post as a full card: a header with avatar, author name, category and a
 * short date, then optional body, status, image strip, poll and event block, followed by the
 * reaction bar and a row of action buttons. It keeps no state of its own. Every interaction goes
 * out through the callback parameters, so the caller owns changes such as saving, reacting or
 * voting and must pass an updated post back in. The header date is tried first as an offset
 * date-time and then as an instant; only when both fail does the raw string appear.
 */
package app.post

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.model.CommunityPost
import app.util.CommonUtils
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale

@Composable
fun CommunityCardItem(
    card: CommunityPost,
    maxLines: Int,
    onReactionClick: (String) -> Unit,
    onPollVote: (String) -> Unit,
    onEventClick: (String) -> Unit,
    onItemClick: () -> Unit,
    onSaveClick: () -> Unit,
    onTertiaryAction: () -> Unit,
    showVariantAction: Boolean,
    onVariantAction: () -> Unit,
    onFallbackAction: () -> Unit,
) {
    TelbetecCard {
        Column(modifier = Modifier.padding(16.dp)) {
            // Header: Author Avatar + Display Name + Subtitle + Pin
            Row(verticalAlignment = Alignment.CenterVertically) {
                AuthorAvatar(
                    author = card.author,
                )
                Spacer(modifier = Modifier.width(10.dp))
                Column(modifier = Modifier.weight(1f)) {
                    // abbreviateName gets a possibly null name. When its result is blank, a string
                    // resource is shown instead, so an author with no name still gets a label.
                    val primaryName = CommonUtils.abbreviateName(card.author?.displayName)
                    Text(
                        text = if (primaryName.isBlank()) stringResource(2131886534) else primaryName,
                        fontWeight = FontWeight.SemiBold,
                    )

                    // categoryLabel wins whenever it is non-null, falling back to category. Only
                    // the first character is uppercased, with Locale.ROOT, so "event" becomes
                    // "Event" whatever the device locale.
                    val resolvedTitle =
                        (card.categoryLabel ?: card.category).replaceFirstChar { it.uppercase(Locale.ROOT) }

                    val createdAt = card.createdAt
                    // A null or blank createdAt gives a null label without any parsing attempt.
                    val timeLabel = createdAt?.takeIf { it.isNotBlank() }?.let { iso ->
                        val fmt = DateTimeFormatter.ofPattern("MMM d", Locale.getDefault())
                        try {
                            val odt = OffsetDateTime.parse(iso)
                            // Converting to the system zone shows the viewer's local calendar day,
                            // which can differ from the day written in the string when the time is
                            // near midnight.
                            val zdt = odt.atZoneSameInstant(ZoneId.systemDefault())
                            zdt.format(fmt)
                        } catch (e: DateTimeParseException) {
                            // This second attempt uses Instant.parse. Any failure here yields a
                            // null label, and the Text below then shows createdAt unchanged.
                            try {
                                val inst = Instant.parse(iso)
                                val zdt = inst.atZone(ZoneId.systemDefault())
                                zdt.format(fmt)
                            } catch (e2: Exception) {
                                null
                            }
                        }
                    }
                    // Falls back to the raw timestamp when it cannot be formatted
                    Text(
                        text = "$resolvedTitle \u00b7 ${timeLabel ?: createdAt ?: ""}",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                // Only whether pinnedByAdminAt is non-null matters here; its value is never read.
                if (card.pinnedByAdminAt != null) {
                    Text(
                        text = "\uD83D\uDCCC",
                        style = MaterialTheme.typography.titleSmall,
                    )
                }
            }

            val resolvedBody = card.bodyText
            // The body, and the status below it, are each skipped together with their spacer when
            // null or blank, so no empty gap is left.
            if (!resolvedBody.isNullOrBlank()) {
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = resolvedBody,
                    style = MaterialTheme.typography.titleMedium,
                )
            }

            val resolvedStatus = card.statusText
            if (!resolvedStatus.isNullOrBlank()) {
                Spacer(modifier = Modifier.height(6.dp))
                // The line limit comes from the caller, so it decides how much status text shows
                // before the ellipsis.
                Text(
                    text = resolvedStatus,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = maxLines,
                )
            }

            // Images strip
            if (card.images.isNotEmpty()) {
                Spacer(modifier = Modifier.height(8.dp))
                LazyRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    // postImageItems adds the image items inside this LazyRow scope; the row is
                    // only built when there is at least one image.
                    postImageItems(card)
                }
            }

            // Poll
            val poll = card.poll
            if (poll != null) {
                Spacer(modifier = Modifier.height(10.dp))
                // The current selection and the vote callback pass straight through; the card does
                // not record the vote itself.
                PollSection(poll = poll, selected = card.selectedPollOption, onVote = onPollVote)
            }

            // Event details block
            if (card.category == "event" && card.eventLocationName != null) {
                Spacer(modifier = Modifier.height(10.dp))
                Surface(
                    shape = RoundedCornerShape(10.dp),
                    color = MaterialTheme.colorScheme.tertiaryContainer.copy(alpha = 0.3f),
                ) {
                    EventDetailsContent(post = card, onEventClick = onEventClick)
                }
            }

            // Unlike the spacers above, this one is always present, so the reaction bar keeps the
            // same gap whether or not the optional blocks appear.
            Spacer(modifier = Modifier.height(8.dp))

            // Reactions bar
            ReactionBar(
                counts = card.reactionCounts,
                selected = card.myReaction,
                onReact = onReactionClick,
            )

            Spacer(modifier = Modifier.height(4.dp))
            Row {
                TextButton(onClick = onItemClick) {
                    // The comment count is passed as a format argument of the string resource.
                    Text(text = stringResource(2131886503, card.commentCount))
                }
                TextButton(onClick = onSaveClick) {
                    // isSaved picks between two string resources. The label changes only when the
                    // caller supplies a post with an updated isSaved.
                    Text(text = stringResource(if (card.isSaved) 2131886514 else 2131886512))
                }
                TextButton(onClick = onTertiaryAction, content = PostCardButtonContent.tertiaryLabel)
                // Exactly one of the variant or fallback buttons is shown, so the row always holds
                // four buttons.
                if (showVariantAction) {
                    TextButton(onClick = onVariantAction, content = PostCardButtonContent.variantLabel)
                } else {
                    TextButton(onClick = onFallbackAction, content = PostCardButtonContent.fallbackLabel)
                }
            }
        }
    }
}
