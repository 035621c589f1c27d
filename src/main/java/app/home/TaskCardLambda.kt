/*
 * Builds two alternative bodies for a task card as column-scoped composable lambdas: a compact
 * summary row and a fuller detail layout. Both draw a 48dp rounded tile filled with the category
 * gradient and an emoji, then a weighted middle column with the title and a category and place
 * line. They differ in where the emoji comes from, which location field wins, and how null status
 * and payment values are handled. The showDetails flag adds the payment in the summary and a
 * shortened description in the detail view.
 */
package app.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.TaskDocument
import app.tasks3.ValueFormatter
import app.theme.Spacing
import app.theme.TaskCategoryColors
import app.theme.statusColor
import app.util.CommonUtils

// Card contents for a task, used as the content of the task card composable
internal object TaskCardLambdas {

    /**
     * Returns a lambda rather than drawing anything, so the caller must invoke it inside a
     * ColumnScope; the middle column's weight lets the title and place take the width that the
     * tile and the optional payment leave.
     */
    fun summaryContent(task: TaskDocument, showDetails: Boolean): @Composable ColumnScope.() -> Unit = {
        Row(
            modifier = Modifier.padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Spacing.medium)
        ) {
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(TaskCategoryColors.gradientFor(task.category)),
                contentAlignment = Alignment.Center
            ) {
                // Here the emoji comes from the shared formatter, whereas detailContent picks it
                // from its own category table.
                Text(text = ValueFormatter.categoryEmoji(task.category), fontSize = 22.sp)
            }
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // A blank title is shown as a fixed placeholder string instead of empty text,
                    // and weight(1f) gives the title all the width the status label leaves.
                    Text(
                        text = task.title.ifBlank { "\u2014" },
                        modifier = Modifier.weight(1f),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.titleSmall
                    )
                    // A null status yields an empty label without calling statusLabel, yet the
                    // empty Text is still laid out and statusColor still receives the null.
                    val statusText = task.status?.let { ValueFormatter.statusLabel(it) } ?: ""
                    Text(
                        text = statusText,
                        color = statusColor(task.status),
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Null and blank categories both skip the label, so getCategoryLabel only ever
                    // sees non-blank text.
                    val category = task.category?.takeIf { it.isNotBlank() }
                    if (category != null) {
                        Text(
                            text = CommonUtils.getCategoryLabel(category),
                            color = MaterialTheme.colorScheme.primary,
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                    // approximate area wins over the address here, the reverse of detailContent. The
                    // elvis only skips null, so a blank approximate area hides the place rather than
                    // falling back to the address.
                    val place = task.location?.approxArea ?: task.location?.address ?: ""
                    // With no location at all, place is empty and nothing is drawn; otherwise the
                    // place is shown after a fixed separator prefix.
                    if (place.isNotBlank()) {
                        Text(
                            text = "\u00b7 $place",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }
            // The payment is shown only when details are on and comp is non-null; formatPayment
            // gets null for its two extra arguments.
            if (showDetails) {
                val comp = task.comp
                if (comp != null) {
                    val payment = ValueFormatter.formatPayment(comp, null, null)
                    Text(
                        text = payment,
                        color = MaterialTheme.colorScheme.onSurface,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleMedium
                    )
                }
            }
        }
    }

    /**
     * Unlike summaryContent, the flag comes before the task, the payment and status column is
     * always shown, and showDetails only adds the description under the header row.
     */
    fun detailContent(showDetails: Boolean, task: TaskDocument): @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Same 48dp tile as in summaryContent, but its emoji is chosen by the exact
                // category strings below, so a category differing only in case falls to the else
                // branch.
                Box(
                    modifier = Modifier
                        .size(48.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(TaskCategoryColors.gradientFor(task.category)),
                    contentAlignment = Alignment.Center
                ) {
                    // Unknown or missing categories fall back to a sparkle
                    val emoji = when (task.category) {
                        "Moving" -> "\ud83d\ude9a"
                        "Gardening" -> "\ud83c\udf31"
                        "Instant invoices" -> "\ud83e\uddfe"
                        "Tech Help" -> "\ud83d\udcbb"
                        "Driving" -> "\ud83d\ude97"
                        "Home Repairs" -> "\ud83d\udd27"
                        "Assembly" -> "\ud83e\ude9b"
                        "Handyman" -> "\ud83d\udd27"
                        "Rides" -> "\ud83d\ude97"
                        "Smart Home" -> "\ud83c\udfe0"
                        "Errands" -> "\ud83d\udecd\ufe0f"
                        "Tutoring" -> "\ud83d\udcda"
                        "Pet Care" -> "\ud83d\udc3e"
                        "Yard Work" -> "\ud83c\udf31"
                        "Cleaning" -> "\ud83e\uddf9"
                        "Delivery" -> "\ud83d\udce6"
                        "Painting" -> "\ud83c\udfa8"
                        else -> "\u2728"
                    }
                    Text(text = emoji, fontSize = 22.sp)
                }
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The title is shown as-is, with no placeholder for blank text, and wraps to
                    // two lines before ending in an ellipsis.
                    Text(
                        text = task.title,
                        color = MaterialTheme.colorScheme.onSurface,
                        fontWeight = FontWeight.SemiBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = MaterialTheme.typography.titleSmall
                    )
                    val category = task.category?.takeIf { it.isNotBlank() }
                    val categoryText = category?.let { CommonUtils.getCategoryLabel(it) }
                    // The address wins over approximate area here. A blank address is not replaced by
                    // approximate area; it drops the place entirely.
                    val place = task.location?.address ?: task.location?.approxArea
                    // Both parts are optional: with a category label and a place, meta is the two
                    // joined by the separator; with only one, it is that one alone; with neither,
                    // the list is empty, joinToString gives empty text and the line is skipped.
                    val meta = listOfNotNull(categoryText, place?.takeIf { it.isNotBlank() })
                        .joinToString(" \u00b7 ")
                    if (meta.isNotBlank()) {
                        Text(
                            text = meta,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
                // Caps the trailing column at 104dp so a long payment or status ends in an
                // ellipsis instead of squeezing the title column.
                Column(
                    modifier = Modifier.widthIn(max = 104.dp),
                    horizontalAlignment = Alignment.End
                ) {
                    // formatPayment is called even when comp is null here, whereas summaryContent
                    // skips the call and the Text for a null comp.
                    Text(
                        text = ValueFormatter.formatPayment(task.comp, null, null),
                        color = MaterialTheme.colorScheme.onSurface,
                        fontWeight = FontWeight.SemiBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.titleSmall
                    )
                    // The status goes to statusLabel even when null, while summaryContent skips
                    // the call for null.
                    Text(
                        text = ValueFormatter.statusLabel(task.status),
                        color = statusColor(task.status),
                        fontWeight = FontWeight.Medium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }
            if (showDetails) {
                // Blank descriptions count as absent. take(140) cuts the text to 140 characters
                // before layout, and maxLines 3 may trim it further with an ellipsis; a
                // 300-character description is first cut to its first 140 characters.
                val desc = task.description?.takeIf { it.isNotBlank() }
                if (desc != null) {
                    Text(
                        text = desc.take(140),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        }
    }
}
