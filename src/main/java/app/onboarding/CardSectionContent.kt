/*
 * Renders a profile card body from a UserDocument in one of three layouts chosen by an integer
 * kind. The class holds kind, title and card, and exposes content, a composable lambda meant to
 * run inside a ColumnScope. Each time content runs, kind picks the branch, and that branch reads
 * fields of card to decide which lines appear. Null or blank fields drop their line rather than
 * showing a placeholder, except the three counts in the last layout, which fall back to zero.
 * sectionText and valueRow supply the leading element and the stat cells.
 */
package app.onboarding

import app.R
import app.model.UserDocument
import app.tasks3.ValueFormatter
import app.theme.Dimens
import app.ui.avatar.sectionText
import app.ui.stats.valueRow
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.util.Locale

/**
 * All three properties are read-only, so a given instance always renders the same branch; a
 * different layout needs a new instance.
 */
class CardSectionContent(
    val kind: Int,
    val title: String,
    val card: UserDocument
) {
    // Card body; kind 0 is a compact row, 1 a row with price, anything else a centered profile summary
    val content: @Composable ColumnScope.() -> Unit = {
        when (kind) {
            // The compact row uses fixed 12.dp padding and spacing instead of the Dimens values
            // used by the other two layouts.
            0 -> {
                Row(
                    modifier = Modifier.padding(
                        horizontal = 12.dp,
                        vertical = 12.dp
                    ),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // All three branches pass the same first three arguments to sectionText and
                    // differ only in the last number: 40 here, 48 in the priced row and 96 in the
                    // centered summary.
                    sectionText(
                        title,
                        null,
                        card.helperName,
                        40
                    )
                    // weight(1f) gives this column all the width left after sectionText, so long
                    // text wraps here instead of pushing the leading element out of the row.
                    Column(
                        modifier = Modifier.weight(1f)
                    ) {
                        Text(text = title, style = MaterialTheme.typography.titleSmall)
                        // listOfNotNull drops null fields, so emails "A" with people null gives
                        // "A". If both are null the string is empty and the blank check below
                        // skips the line.
                        val line1 = listOfNotNull(card.emails, card.people)
                            .joinToString(", ")
                        if (line1.isNotBlank()) {
                            Text(
                                text = line1,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                        // Only the first three tags are shown, so tags [a, b, c, d] render as "a,
                        // b, c". An empty list renders nothing.
                        if (card.tags.isNotEmpty()) {
                            Text(
                                text = card.tags.take(3).joinToString(", "),
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.Top
                        ) {
                            // Each stat renders only when its value is non-null. The average is
                            // formatted to one decimal with the default locale, so 4.36 shows as
                            // "★ 4.4".
                            card.rating?.avgRating?.let {
                                Text(
                                    text = "★ %.1f".format(it),
                                    style = MaterialTheme.typography.labelSmall
                                )
                            }
                            // The review count appears only in this compact layout. The priced
                            // layout omits it, and the summary uses it only as a fallback.
                            card.rating?.reviewCount?.let {
                                Text(
                                    text = stringResource(R.string.reviews_count, it),
                                    style = MaterialTheme.typography.labelSmall
                                )
                            }
                            card.jobsCompleted?.let {
                                Text(
                                    text = stringResource(
                                        R.string.jobs_completed_count,
                                        it
                                    ),
                                    style = MaterialTheme.typography.labelSmall
                                )
                            }
                        }
                    }
                }
            }
            // The priced row has the same structure as kind 0 but uses Dimens spacing, a longer
            // subtitle fallback and a trailing price.
            1 -> {
                Row(
                    modifier = Modifier.padding(Dimens.cardPadding),
                    horizontalArrangement = Arrangement.spacedBy(Dimens.contentSpacing),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    sectionText(
                        title,
                        null,
                        card.helperName,
                        48
                    )
                    Column(
                        modifier = Modifier.weight(1f)
                    ) {
                        Text(
                            text = title,
                            style = MaterialTheme.typography.titleMedium
                        )
                        // Subtitle if set, otherwise the first non-blank value of each fallback chain
                        val subline = card.subtitle?.takeIf { it.isNotBlank() }
                            ?: listOfNotNull(
                                card.name?.takeIf { it.isNotBlank() }
                                    ?: card.email?.takeIf { it.isNotBlank() }
                                    ?: card.emails?.takeIf { it.isNotBlank() },
                                card.secondaryLabel?.takeIf { it.isNotBlank() }
                                    ?: card.secondaryName?.takeIf { it.isNotBlank() }
                                    ?: card.people?.takeIf { it.isNotBlank() }
                            ).joinToString(", ")
                        // The subline is empty only when subtitle and every fallback are null or
                        // blank. For example, a blank subtitle, null name, email "x@y" and
                        // secondaryLabel "Pro" give "x@y, Pro".
                        if (subline.isNotBlank()) {
                            Text(
                                text = subline,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                        if (card.tags.isNotEmpty()) {
                            Text(
                                text = card.tags.take(3).joinToString(", "),
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(Dimens.smallSpacing),
                            verticalAlignment = Alignment.Top
                        ) {
                            // Here the locale is passed explicitly and the label comes from
                            // resources, so 4.36 renders as "4.4" followed by a space and the
                            // stars text.
                            card.rating?.avgRating?.let {
                                Text(
                                    text = "%.1f".format(
                                        Locale.getDefault(),
                                        it
                                    ) + " " + stringResource(R.string.stars),
                                    style = MaterialTheme.typography.labelSmall
                                )
                            }
                            // The count and its label are joined by one space, so 12 becomes "12"
                            // plus the jobs_done text.
                            card.jobsCompleted?.let {
                                Text(
                                    text = "$it ${stringResource(R.string.jobs_done)}",
                                    style = MaterialTheme.typography.labelSmall
                                )
                            }
                        }
                    }
                    // The price comes after the weighted column, so it sits at the row's end. A
                    // null currency falls back to "CAD" before the symbol lookup, and "%.0f"
                    // rounds to whole units, so 19.6 shows as 20.
                    card.price?.let { price ->
                        Text(
                            text = stringResource(
                                R.string.price_format,
                                ValueFormatter.currencySymbol(card.currency ?: "CAD"),
                                "%.0f".format(price)
                            ),
                            color = MaterialTheme.colorScheme.primary,
                            style = MaterialTheme.typography.titleSmall
                        )
                    }
                }
            }
            else -> {
                // Any kind other than 0 or 1, including negative values, lands in this centered
                // summary.
                Column(
                    modifier = Modifier.padding(Dimens.cardPadding),
                    verticalArrangement = Arrangement.spacedBy(Dimens.smallSpacing),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A blank title becomes "?" only for sectionText; the headline below still
                    // shows the blank title.
                    sectionText(
                        if (title.isBlank()) "?" else title,
                        null,
                        card.helperName,
                        96
                    )
                    Text(
                        text = title,
                        style = MaterialTheme.typography.headlineSmall
                    )
                    // The username gets an "@" prefix, so "sam" shows as "@sam"; a null username
                    // hides the line.
                    card.username?.let { username ->
                        Text(
                            text = "@$username",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                    // This uses the same null-dropping join of emails and people as the compact
                    // layout's first line.
                    val locLine = listOfNotNull(card.emails, card.people)
                        .joinToString(", ")
                    if (locLine.isNotBlank()) {
                        Text(
                            text = locLine,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                    // The bio is shown only when it is non-null and not blank.
                    card.bio?.takeIf { it.isNotBlank() }?.let {
                        Text(
                            text = it,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                    // fillMaxWidth with SpaceEvenly spreads the three stat cells across the card.
                    // All three always render, even when every count is zero.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Vouches fall back to the review count and then to 0. A null vouchCount
                        // with reviewCount 7 shows 7; if both are null, or rating is null, it
                        // shows 0.
                        valueRow(
                            (card.vouchCount ?: (card.rating?.reviewCount ?: 0))
                            .toString(),
                            stringResource(R.string.vouches)
                        )
                        // The number shown under the verifications label is jobsCompleted, which
                        // defaults to 0 when null.
                        valueRow(
                            (card.jobsCompleted ?: (0)).toString(),
                            stringResource(R.string.verifications)
                        )
                        // References show 0 when referenceCount is null.
                        valueRow(
                            (card.referenceCount ?: (0)).toString(),
                            stringResource(R.string.references)
                        )
                    }
                }
            }
        }
    }
}
