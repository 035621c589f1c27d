/*
 * Draws one of several small composable slots, chosen by caseId, with position serving as a tab
 * index, step number or count depending on the case. The single argument p1 is untyped: the
 * tab-indicator cases cast it to a list of TabPosition or to a TabIndicatorScope, and the text
 * cases ignore it. Both values are fixed at construction, so each call from composition only
 * supplies p1.
 */
package app.chat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TabIndicatorScope
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.components.SectionHeader
import app.theme.Dimens

/** Slot content shared by several call sites; [caseId] selects which content is drawn. */
internal class ComposeSlotLambda(
    private val caseId: Int,
    private val position: Int,
) {

    /**
     * Must run inside composition; passing a p1 of the wrong type for the selected case throws a
     * ClassCastException at the cast.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(p1: Any?) {
        when (caseId) {
            0 -> {
                @Suppress("UNCHECKED_CAST") val tabPositions = p1 as List<TabPosition>
                // A position at or past the end of the list draws no indicator; for example,
                // position 5 with five tabs draws nothing.
                if (position < tabPositions.size) {
                    val currentTabPosition = tabPositions[position]
                    with(TabRowDefaults) {
                        // Uses a 3 dp indicator in the theme's primary colour, whereas case 8 and
                        // the fallback keep the library's default styling.
                        SecondaryIndicator(
                            modifier = Modifier.tabIndicatorOffset(currentTabPosition),
                            height = 3.dp,
                            color = MaterialTheme.colorScheme.primary,
                        )
                    }
                }
            }

            1 -> Column(
                modifier = Modifier.padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Step counter over a fixed total of four; position 1 shows "1/4" with the
                // accepted label under it.
                Text("$position/4", style = MaterialTheme.typography.headlineMedium)
                Text(stringResource(R.string.timeline_step), style = MaterialTheme.typography.labelSmall)
                Text(
                    text = stringResource(
                        when (position) {
                            0 -> R.string.timeline_submitted
                            1 -> R.string.timeline_accepted
                            2 -> R.string.timeline_upcoming
                            3 -> R.string.timeline_checked_in
                            else -> R.string.timeline_completed
                        },
                    ),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }

            2 -> Column(
                modifier = Modifier.padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The remaining count is four minus position, so position 1 shows 3 and position 4
                // shows 0.
                Text((4 - position).toString(), style = MaterialTheme.typography.headlineMedium)
                Text(stringResource(R.string.timeline_updates), style = MaterialTheme.typography.labelSmall)
            }

            3 -> Text(position.toString())
            4 -> Text(position.toString())
            5 -> Column(
                modifier = Modifier.padding(Dimens.cardPadding),
                verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            ) {
                SectionHeader(stringResource(R.string.chat_stop_dictation))
                // position fills the format argument of the stop-speaking string.
                Text(
                    stringResource(R.string.composer_edit_stop_speaking, position),
                    style = MaterialTheme.typography.bodyLarge,
                )
            }

            6 -> Text(stringResource(R.string.referrals_tier_message_fmt, position))

            // Send label followed by the count badge in parentheses, with position as the badge
            // number.
            7 -> Text(
                stringResource(R.string.chat_send) +
                    " (${stringResource(R.string.assistant_count_badge, position)})",
            )

            8 -> {
                @Suppress("UNCHECKED_CAST") val tabPositions = p1 as List<TabPosition>
                with(TabRowDefaults) {
                    // Indexes the list directly at position and draws the indicator with default
                    // styling.
                    SecondaryIndicator(Modifier.tabIndicatorOffset(tabPositions[position]))
                }
            }

            // Here p1 is the indicator scope itself, which offsets the indicator by tab index
            // instead of by a measured TabPosition.
            9 -> with(p1 as TabIndicatorScope) {
                TabRowDefaults.SecondaryIndicator(Modifier.tabIndicatorOffset(position))
            }

            else -> {
                @Suppress("UNCHECKED_CAST") val tabPositions = p1 as List<TabPosition>
                if (position < tabPositions.size) {
                    with(TabRowDefaults) {
                        SecondaryIndicator(Modifier.tabIndicatorOffset(tabPositions[position]))
                    }
                }
            }
        }
    }
}
