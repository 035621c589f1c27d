/*
 * Lays out one helper card row from a UserDocument: a tinted avatar tile, a middle column with the
 * name, location and stats, and the hourly rate at the far end. Each optional field is checked
 * before its Text is emitted, so a missing rating, task count, rate or location leaves that
 * element out. The tile tint depends only on the list position passed in. Rating, task count and
 * rate texts come from string resources formatted with the profile's values.
 */
package app.helpers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.avatar.HelperAvatar
import app.tasks3.ValueFormatter
import app.model.UserDocument
import app.theme.Dimens

// ---------------------------------------------------------------------------
// List Items
// ---------------------------------------------------------------------------

/**
 * Content of a helper list card: avatar on a gradient backdrop, name, location,
 * rating, completed tasks and hourly rate.
 *
 * @param index Position of the helper in the list, used to pick the backdrop gradient.
 * @param displayName The helper's name to show.
 * @param profile The helper data to display.
 */
@Composable
fun ColumnScope.HelperListItemContent(index: Int, displayName: String, profile: UserDocument) {
    // The children go in this order: tile, weighted text column, then rate. The weight on the
    // column pushes the rate to the trailing edge.
    Row(
        horizontalArrangement = Arrangement.spacedBy(Dimens.spaceMD),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // There are five brushes, so every fifth list position repeats a tint.
        val gradients = listOf(
            Brush.linearGradient(listOf(Color(0xFFFDE9D4), Color(0xFFF5CFA8))),
            Brush.linearGradient(listOf(Color(0xFFD4F0E8), Color(0xFFB8E0D2))),
            Brush.linearGradient(listOf(Color(0xFFE8DAF5), Color(0xFFD4BFEC))),
            Brush.linearGradient(listOf(Color(0xFFD6E8F8), Color(0xFFB8D4F0))),
            Brush.linearGradient(listOf(Color(0xFFFCE8EF), Color(0xFFF5C8D8))),
        )
        // For example, index 7 gives 7 % 5 = 2, then (5 + 2) % 5 = 2. Index -3 gives -3 % 5 = -3,
        // then (5 - 3) % 5 = 2. Negative positions still land in 0..4.
        Box(
            modifier = Modifier
                .size(52.dp)
                .clip(RoundedCornerShape(16.dp))
                // Non-negative index into the gradients, cycling by list position
                .background(gradients[(gradients.size + index % gradients.size) % gradients.size]),
            contentAlignment = Alignment.Center,
        ) {
            // The Box's contentAlignment centers the avatar in the clipped tile.
            HelperAvatar(displayName, null, profile.photoUrl, 44)
        }
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(Dimens.spaceXS),
        ) {
            Text(
                text = displayName,
                style = MaterialTheme.typography.titleSmall,
            )
            // Preformatted location first, else "city, province" from the first non-blank sources
            val location = profile.locationText?.takeIf { !it.isBlank() }
                ?: arrayOf(
                    profile.city?.takeIf { !it.isBlank() }
                        ?: profile.addressCity?.takeIf { !it.isBlank() }
                        ?: profile.profileCity?.takeIf { !it.isBlank() },
                    profile.province?.takeIf { !it.isBlank() }
                        ?: profile.addressProvince?.takeIf { !it.isBlank() }
                        ?: profile.profileProvince?.takeIf { !it.isBlank() },
                ).filterNotNull().joinToString(", ")
            // Suppose locationText is blank, city is null, addressCity is "Laval" and all province
            // fields are blank: the result is "Laval". With nothing usable, the join gives an
            // empty string and this check drops the line.
            if (!location.isBlank()) {
                Text(
                    text = location,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(Dimens.spaceSM),
            ) {
                // The rating text appears only when the profile has a trust block with a rating,
                // passed to the resource as a Double.
                val avgRating = profile.trust?.avgRating
                if (avgRating != null) {
                    Text(
                        text = stringResource(2131887481, avgRating.toDouble()),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                val completedTasks = profile.completedTasks
                if (completedTasks != null) {
                    // The stored value is narrowed to Int because plural selection takes an Int
                    // quantity.
                    val count = completedTasks.toInt()
                    // count is passed twice: first to pick the plural form, then as the format
                    // argument shown in the text.
                    Text(
                        text = pluralStringResource(2131755008, count, count),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }
        // The rate is formatted as currency with the profile's code, or "CAD" when none is set,
        // then wrapped in a string resource.
        val hourlyRate = profile.hourlyRate
        if (hourlyRate != null) {
            Text(
                text = stringResource(
                    2131887347,
                    ValueFormatter.formatCurrency(profile.currency ?: "CAD", hourlyRate.toDouble()),
                ),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.titleSmall,
            )
        }
    }
}
