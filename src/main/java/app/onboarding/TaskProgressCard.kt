/*
 * Shows a referral card with the current tier name and, when the response describes a next tier
 * with a known positive minimum, a progress bar and a count toward it. The count comes from the
 * referrals still needed and that tier's minimum.
 */
package app.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.lazy.LazyItemScope
import app.model.ReferralTiersResponse

@Composable
fun LazyItemScope.TaskProgressCard(label: String, progress: ReferralTiersResponse) {
    TelbetecCard(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(stringResource(R.string.referral_card_title), style = MaterialTheme.typography.labelLarge)

            // Only the first character is uppercased, so "silver" becomes "Silver".
            val tierDisplay = label.replaceFirstChar(Char::uppercase)
            Text(text = tierDisplay, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.titleLarge)

            val nextTier = progress.nextTier
            // Null when there is no next tier or the tiers map has no entry for it.
            val nextRequired = nextTier?.let { progress.tiers[it]?.minReferrals }

            // All three values must be present and the minimum positive; the positive minimum
            // keeps the progress division off zero.
            if (nextTier != null && progress.referralsToNext != null && nextRequired != null && nextRequired > 0) {
                // For example, a minimum of 10 with 3 to go gives 7; if more remain than the
                // minimum, the result clamps to 0.
                val referred = (nextRequired - progress.referralsToNext).coerceIn(0, nextRequired)
                Text(
                    text = stringResource(R.string.referral_progress_next_tier, nextTier.replaceFirstChar(Char::uppercase)),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
                LinearProgressIndicator(progress = { referred.toFloat() / nextRequired.toFloat() }, modifier = Modifier.fillMaxWidth())
                Text(
                    text = "$referred / $nextRequired",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}
