/*
 * Renders a ranked leader row and a set of selectable number chips. PlanCardContent lays out the
 * rank, a round avatar with an initial, and a name column with an optional jobs-completed line.
 * OptionChips emits one FilterChip per ChipOptions value and reports taps through onSelect. The
 * caller holds the selected value and passes it back in.
 */
package app.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.model.NeighborhoodLeaderDoc
import app.options.ChipOptions
import app.util.CommonUtils

@Composable
fun BoxScope.PlanCardContent(
    index: Int,
    leader: NeighborhoodLeaderDoc,
) {
    Row(
        modifier = Modifier.padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // index is zero-based, so index 0 is shown as 1.
        Text(
            text = (index + 1).toString(),
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium,
        )
        // Round avatar showing the first letter of the display name
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.primaryContainer),
            contentAlignment = Alignment.Center,
        ) {
            // Falls back to H when displayName is null. An empty displayName gives an empty
            // avatar, because take(1) of an empty string is empty.
            Text(
                text = (leader.displayName ?: "H").take(1),
                color = MaterialTheme.colorScheme.onPrimaryContainer,
            )
        }
        // weight(1f) lets the name column take the width left over after the rank and the avatar.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            // A non-null displayName is used even if it abbreviates to blank. username is tried
            // only when displayName is null.
            val abbreviated = leader.displayName?.let { CommonUtils.abbreviateName(it) }
                ?: CommonUtils.abbreviateName(leader.username)
            // A blank abbreviation shows the generic neighbor string instead.
            val title = if (abbreviated.isBlank()) {
                stringResource(R.string.neighbor)
            } else {
                abbreviated
            }
            Text(
                text = title,
                style = MaterialTheme.typography.titleSmall,
            )
            // The whole line is left out when jobsCompleted is null.
            leader.jobsCompleted?.let {
                Text(
                    text = stringResource(
                        R.string.jobs_completed,
                        it.toInt(),
                    ),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.OptionChips(
    selected: Int,
    onSelect: (Int) -> Unit,
) {
    // onSelect receives the option value itself, not its position. A chip shows as selected when
    // its value equals selected, so if nothing matches, no chip is highlighted.
    ChipOptions.values.forEach { option ->
        FilterChip(
            selected = selected == option,
            onClick = { onSelect(option) },
            label = { Text(option.toString()) },
        )
    }
}
