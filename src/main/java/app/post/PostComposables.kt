/*
 * Compose pieces for community posts: a circular author avatar, a comment row with reactions and
 * buttons, a card wrapper, a horizontal emoji reaction bar and a tinted poll surface. The comment
 * row draws the avatar and the reaction bar itself and hands its handler straight to the bar, so
 * an emoji tap gives the caller the reaction key, not the emoji. The card and poll functions only
 * add a container and forward their arguments to CardComposable and PollContent.
 */
package app.post

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import app.model.CommunityAuthor
import app.model.CommunityComment
import app.model.CommunityPoll
import app.model.CommunityPost
import app.ui.components.Card
import app.util.formatDisplayName

/**
 * Fixes the order of the reaction bar. The first string is the key used for counts, for selection
 * and for callbacks, and the second is only what gets displayed.
 */
val REACTIONS: List<Pair<String, String>> = listOf(
    "love" to "❤️",
    "laugh" to "😂",
    "celebrate" to "🎉",
    "clap" to "👏",
    "fire" to "🔥",
    "thanks" to "🤝"
)

@Composable
fun authorAvatar(author: CommunityAuthor?, size: Int = 40) {
    val shape = CircleShape
    // Clipping comes before the background, so the primary-colour fill is circular; size is in dp
    // and defaults to 40.
    val mod = Modifier.size(size.dp).clip(shape).background(MaterialTheme.colorScheme.primary)
    Box(
        modifier = mod,
        contentAlignment = Alignment.Center
    ) {
        val photoUrl = author?.photoUrl
        // A blank URL counts as missing, so a whitespace-only photoUrl falls back to the letter.
        if (photoUrl != null && !photoUrl.isBlank()) {
            AsyncImage(
                model = photoUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        } else {
            // No photo: show the uppercased first letter of the name, or 'B' when there is none
            val displayName = author?.displayName
            // An empty display name gives null here, just as a null author or name does, so both
            // reach the fallback letter.
            val firstCharUpper = displayName?.firstOrNull()?.let { Character.toUpperCase(it) }
            val char = firstCharUpper ?: 'B'
            val str = char.toString()
            Text(
                str,
                color = MaterialTheme.colorScheme.onPrimary,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * Shows one comment row: a reply, meaning one with a non-null parentCommentId, gets a 32dp indent
 * and no Reply button, and flag chooses Delete (confirm) over Report (confirm2).
 */
@Composable
fun postItem(
    comment: CommunityComment,
    actionHandler: (String) -> Unit,
    confirm: () -> Unit,
    confirm2: () -> Unit,
    thunk: () -> Unit,
    flag: Boolean
) {
    val modifier = Modifier.fillMaxWidth()
    val the = comment.parentCommentId
    // Replies are indented
    val modifier2 = modifier.padding(
        start = if (the != null) 32.dp else 0.dp
    )
    Row(modifier = modifier2) {
        authorAvatar(comment.author, 32)
        Spacer(modifier = Modifier.width(8.dp))
        // The weight lets the text column take whatever width is left after the avatar and the 8dp
        // gap.
        val columnWeightModifier = Modifier.weight(1f)
        Column(columnWeightModifier) {
            val name = formatDisplayName(comment.author?.displayName)
            Text(
                if (name.isBlank()) stringResource(2131886534) else name,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyMedium
            )
            val bodyText = comment.bodyText
            // A null body renders as empty text.
            Text(bodyText ?: "")
            // Reaction taps go straight to actionHandler with the key, for example "fire".
            reactionBar(
                counts = comment.reactionCounts,
                selected = comment.myReaction,
                onSelect = actionHandler
            )
            Row {
                // Only top-level comments can be replied to
                if (the == null) {
                    TextButton(onClick = thunk) {
                        Text("Reply")
                    }
                }
                val isOwn = flag
                if (isOwn) {
                    TextButton(onClick = confirm) {
                        Text("Delete")
                    }
                } else {
                    TextButton(onClick = confirm2) {
                        Text("Report")
                    }
                }
            }
        }
    }
}

/**
 * Wraps CardComposable in a full-width Card with 6dp of vertical padding, passing every callback
 * through unchanged; maxLines defaults to 6.
 */
@Composable
fun postCard(
    post: CommunityPost,
    primaryAction: () -> Unit,
    onReactionClick: (String) -> Unit,
    onItemClick: (String) -> Unit,
    onEventClick: (String) -> Unit,
    secondaryAction: () -> Unit,
    tertiaryAction: () -> Unit,
    variantAction: () -> Unit,
    fallbackAction: () -> Unit,
    showVariant: Boolean,
    maxLines: Int = 6
) {
    val modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp)
    Card(
        modifier = modifier
    ) {
        CardComposable(
            post = post,
            maxLines = maxLines,
            onReactionClick = onReactionClick,
            onItemClick = onItemClick,
            onEventClick = onEventClick,
            primaryAction = primaryAction,
            secondaryAction = secondaryAction,
            tertiaryAction = tertiaryAction,
            showVariant = showVariant,
            variantAction = variantAction,
            fallbackAction = fallbackAction
        )
    }
}

/**
 * Always shows all six REACTIONS in their fixed order, whatever counts holds; any keys in counts
 * that are not in REACTIONS are ignored.
 */
@Composable
fun reactionBar(
    counts: Map<String, Int>,
    selected: String?,
    onSelect: (String) -> Unit
) {
    val arrangement = Arrangement.spacedBy(6.dp)
    LazyRow(
        contentPadding = PaddingValues(vertical = 4.dp),
        horizontalArrangement = arrangement
    ) {
        items(REACTIONS) { (key, emoji) ->
            val count = counts[key] ?: 0
            TextButton(onClick = { onSelect(key) }) {
                Text(
                    if (count > 0) "$emoji $count" else emoji,
                    fontWeight = if (key == selected) FontWeight.Bold else FontWeight.Normal
                )
            }
        }
    }
}

/**
 * Places PollContent on a surface tinted with surfaceVariant at 40% alpha; RoundedCornerShape(10)
 * means 10 percent corners, not 10dp.
 */
@Composable
fun commentsSheet(poll: CommunityPoll, comments: List<CommunityComment>, onSelect: (String) -> Unit) {
    Surface(
        shape = RoundedCornerShape(10),
        color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.4f)
    ) {
        PollContent(
            poll = poll,
            comments = comments,
            onSelect = onSelect
        )
    }
}
