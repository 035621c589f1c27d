/*
 * Fills an outlined button's row with the localized switch-to label for the tier's name and passes
 * enabled through.
 */
package app.onboarding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.model.SubscriptionTier

@Composable
fun RowScope.OutlinedButtonContent(kind: Int, enabled: Boolean, item: SubscriptionTier) {
        LabeledText(enabled, stringResource(R.string.free_switch_to, item.name))
}
