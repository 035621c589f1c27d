/*
 * Renders one profile statistic whose layout is chosen by kind. Kind 0 draws a single title line
 * that joins prefix with a label looked up from the type key. Kinds 1 and 2 draw a centered column
 * with prefix as a large value and type as a caption; they differ only in padding. Any other kind,
 * including negatives, draws a heading above body text.
 */
package app.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.Dimens
import app.ui.common.HeadingText
import java.util.Locale

@Composable
fun ProfileStatsContent(kind: Int, prefix: String, type: String) {
    when (kind) {
        0 -> {
            // Known keys map to string resources; any other key is shown with its first character
            // uppercased under Locale.ROOT, so "badges" becomes "Badges".
            val label = when (type) {
                "rating" -> stringResource(R.string.stat_rating)
                "referrals" -> stringResource(R.string.stat_referrals)
                "tenure" -> stringResource(R.string.stat_tenure)
                "tasks" -> stringResource(R.string.stat_tasks)
                "vouches" -> stringResource(R.string.stat_vouches)
                "reviews" -> stringResource(R.string.stat_reviews)
                else -> type.replaceFirstChar { it.uppercase(Locale.ROOT) }
            }
            // The label follows the prefix after one space, for example "5 Rating", with 12dp
            // above and 4dp below.
            Text("$prefix $label", Modifier.padding(0.dp, 12.dp, 0.dp, 4.dp), style = MaterialTheme.typography.titleSmall)
        }
        1 -> {
            Column(Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(prefix, style = MaterialTheme.typography.titleLarge)
                Text(type, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
            }
        }
        2 -> {
            // Same as kind 1 except that the padding comes from Dimens.spacing instead of a fixed
            // 16dp.
            Column(Modifier.padding(Dimens.spacing), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(prefix, style = MaterialTheme.typography.titleLarge)
                Text(type, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
            }
        }
        else -> {
            // Rows are separated by Dimens.spacingSmall rather than centered.
            Column(Modifier.padding(Dimens.spacing), verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall)) {
                HeadingText(prefix)
                Text(type, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
