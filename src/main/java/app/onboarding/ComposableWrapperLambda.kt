/*
 * Chooses one of three composables by switchCase and passes each the same two flags. scaffold must
 * be an ActionSpec for case 0, a () -> Unit for case 1 and a String otherwise, or the cast throws.
 */
package app.onboarding

import androidx.compose.runtime.Composable
import app.badge.StatusToggleCard
import app.payment.ui.LabelText
import app.ui.compose2.showVerificationStatus

@Composable
internal fun ComposableWrapperLambda(
    switchCase: Int,
    activeGreen: Boolean,
    showFullScreen: Boolean,
    scaffold: Any,
) = when (switchCase) {
    0 -> showVerificationStatus(activeGreen, showFullScreen, scaffold as ActionSpec)
    1 -> StatusToggleCard(activeGreen, showFullScreen, scaffold as () -> Unit)
    else -> LabelText(scaffold as String, activeGreen, showFullScreen)
}
