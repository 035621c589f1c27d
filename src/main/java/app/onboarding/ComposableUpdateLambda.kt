/*
 * Picks the badge view: cases 0 and 1 render BadgeList, and any other value renders
 * showQuoteLines.
 */
package app.onboarding

import androidx.compose.runtime.Composable
import app.badge.BadgeList
import app.checkin.showQuoteLines
import app.model.BadgeDoc

@Composable
internal fun ComposableUpdateLambda(switchCase: Int, badges: List<BadgeDoc>) = when (switchCase) {
    0, 1 -> BadgeList(badges)
    else -> showQuoteLines(badges)
}
