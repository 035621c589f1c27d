/*
 * Renders a compact, read-only summary of a community post: a 28dp circular avatar, the author
 * name and category, a shortened status, and counts of comments and reactions. It takes no
 * callbacks, so this card handles no clicks. Name fallback and category capitalization follow the
 * same rules as the full card.
 */
package app.post

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.model.CommunityPost
import app.theme.Dimens
import app.util.CommonUtils
import coil.compose.AsyncImage
import java.util.Locale

@Composable
fun CommunityPostSummaryCard(card: CommunityPost) {
    TelbetecCard {
        Column(verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium)) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val author = card.author
                // Avatar: the image when present, otherwise the first letter of the name
                Box(
                    modifier = Modifier
                        .size(28.dp)
                        .clip(CircleShape)
                        .background(MaterialTheme.colorScheme.primary),
                    contentAlignment = Alignment.Center,
                ) {
                    // A blank URL counts as absent and falls through to the letter avatar.
                    val avatarUrl = author?.avatarUrl
                    if (!avatarUrl.isNullOrBlank()) {
                        AsyncImage(
                            model = avatarUrl,
                            contentDescription = stringResource(2131886377),
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop,
                        )
                    } else {
                        // The letter comes from the raw displayName, not the abbreviated one. A
                        // null author, a null name or an empty name all give 'B'. A name starting
                        // with lowercase "a" shows "A".
                        val initial = author?.displayName?.firstOrNull()?.uppercaseChar() ?: 'B'
                        Text(
                            text = initial.toString(),
                            color = MaterialTheme.colorScheme.onPrimary,
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                }
                Column(modifier = Modifier.weight(1f)) {
                    // When the abbreviated name is blank, the same string resource as in the full
                    // card is shown.
                    val name = CommonUtils.abbreviateName(author?.displayName)
                    Text(
                        text = if (name.isBlank()) stringResource(2131886534) else name,
                        fontWeight = FontWeight.SemiBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelLarge,
                    )
                    Text(
                        text = (card.categoryLabel ?: card.category).replaceFirstChar { it.uppercase(Locale.ROOT) },
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }
            // take(140) cuts the text before layout, and the three-line limit can then shorten it
            // further with an ellipsis. A null status becomes an empty Text that still takes up
            // space, unlike the full card, which skips it.
            Text(
                text = card.statusText.orEmpty().take(140),
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = MaterialTheme.typography.bodyMedium,
            )
            // Adds up the counts of every reaction type, so counts of 2 and 3 give 5. An empty map
            // sums to 0.
            val totalReactions = card.reactionCounts.values.sum()
            Row(horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall)) {
                Text(
                    text = "\uD83D\uDCAC ${card.commentCount}",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                )
                // The comment count is always shown, even at zero, while the reaction total
                // appears only when it is positive.
                if (totalReactions > 0) {
                    Text(
                        text = "\u2764\uFE0F $totalReactions",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }
        }
    }
}
