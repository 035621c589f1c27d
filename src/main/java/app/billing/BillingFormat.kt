/*
 * Formats amounts kept in cents and shows a charge's fee breakdown as a titled column. Locale.US
 * keeps a point as the decimal separator, so 1250 cents in CAD with showCode gives the symbol,
 * then "12.50", then " CAD".
 */
package app.billing

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.model.FeeBreakdownPayload
import app.tasks3.ValueFormatter
import ca.telbetec.mobile.R
import androidx.compose.ui.res.stringResource

/** [cents] as money in [currency] ("$12.50"), followed by the code ("$12.50 CAD") when [showCode]. */
fun formatCurrencyAmount(cents: Long, currency: String, showCode: Boolean): String =
    ValueFormatter.currencySymbol(currency) + "%.2f".format(java.util.Locale.US, cents / 100.0) + (if (showCode) " $currency" else "")

/** The fee lines of a charge under [title], with [note] below them when there is one. */
@Composable
fun FeeBreakdownSection(breakdown: FeeBreakdownPayload, note: String?, title: String) {
    Column {
        Text(title, style = MaterialTheme.typography.titleSmall)
        // Seven lines in a fixed order, the buyer total last, each "label: amount" in the
        // breakdown's currency without the code.
        listOf(
            R.string.fee_task_amount to breakdown.subtotalCents, R.string.fee_platform to breakdown.platformFeeCents,
            R.string.fee_guarantee to breakdown.guaranteeFeeCents, R.string.fee_community_fund to breakdown.communityFundCents,
            R.string.fee_processing to breakdown.processingFeeCents, R.string.fee_taxes to breakdown.taxCents,
            R.string.fee_buyer_total to breakdown.totalCents,
        ).forEach { (label, cents) -> Text(stringResource(label) + ": " + formatCurrencyAmount(cents, breakdown.currency, false)) }
        // With a null note the column ends at the total.
        note?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
    }
}
