/*
 * Builds the card body for one invoice as a composable lambda that runs in the caller's
 * ColumnScope, and picks one of three layouts from variant. Variant 0 gives a full list of
 * labelled rows through RememberHelper.DetailRow. Variant 1 gives a compact description line above
 * the amount and a colored status label. Any other value gives a title with a fixed label above
 * the platform fee. The invoice fields are read afresh on each composition, and nothing is written
 * back.
 */
package app.booking.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.model.DirectInvoice
import app.paymentsheet.ui.formatCurrencyAmount
import app.ui.compose2.DisplayFormatter
import app.ui.compose2.RememberHelper

// Card content for an invoice; the layout is picked by [variant].
fun BookingCardRenderer(
    item: DirectInvoice,
    variant: Int,
): @Composable ColumnScope.() -> Unit = {
    when (variant) {
        // Detail layout: the amount, status and platform fee rows always appear, and a blank
        // description shows a dash. Pay URL, customer email, extra amount and paid time appear
        // only when present.
        0 -> {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                RememberHelper.DetailRow(
                    stringResource(2131886649),
                    formatCurrencyAmount(item.currency, item.amountCents),
                    MaterialTheme.typography.headlineSmall,
                )
                val description = item.description
                RememberHelper.DetailRow(
                    stringResource(2131886652),
                    if (description.isBlank()) "—" else description,
                    MaterialTheme.typography.bodyLarge,
                )
                val statusTitle = stringResource(2131886657)
                // Only the five listed statuses get localized text. Any other value, such as
                // paid_accounting_completed, is shown as the raw status string, while the compact
                // layout maps that same value to its paid label.
                val status = when (item.status) {
                    "paid_pending_accounting" -> stringResource(2131886658)
                    "expired" -> stringResource(2131889271)
                    "pending" -> stringResource(2131889273)
                    "paid" -> stringResource(2131889272)
                    "cancelled" -> stringResource(2131889270)
                    else -> item.status
                }
                RememberHelper.DetailRow(statusTitle, status, MaterialTheme.typography.bodyLarge)
                val payUrl = item.payUrl
                // A null or blank URL becomes null, so the row is skipped. If the formatter
                // returns null, the unformatted URL is shown instead.
                val shownPayUrl: String? = if (payUrl == null || payUrl.isBlank()) null else payUrl
                if (shownPayUrl != null) {
                    RememberHelper.DetailRow(
                        stringResource(2131886653),
                        DisplayFormatter.format(shownPayUrl) ?: shownPayUrl,
                        MaterialTheme.typography.bodyLarge,
                    )
                }
                val customerEmail = item.customerEmail
                // Uses the same null-or-blank rule as the pay URL, so an email made only of spaces
                // hides the row.
                val shownCustomerEmail: String? =
                    if (customerEmail == null || customerEmail.isBlank()) null else customerEmail
                if (shownCustomerEmail != null) {
                    RememberHelper.DetailRow(
                        stringResource(2131886650),
                        DisplayFormatter.format(shownCustomerEmail) ?: shownCustomerEmail,
                        MaterialTheme.typography.bodyLarge,
                    )
                }
                RememberHelper.DetailRow(
                    stringResource(2131886660),
                    formatCurrencyAmount(item.currency, item.platformFeeCents),
                    MaterialTheme.typography.bodyLarge,
                )
                val extraAmountCents = item.extraAmountCents
                // Only a positive extra amount gets a row; 0 or a negative value such as -500 is
                // left out.
                if (extraAmountCents > 0L) {
                    RememberHelper.DetailRow(
                        stringResource(2131886655),
                        formatCurrencyAmount(item.currency, extraAmountCents),
                        MaterialTheme.typography.bodyLarge,
                    )
                }
                val paidAt = item.paidAt
                // Paid time is shown as stored text and does not pass through DisplayFormatter.
                val shownPaidAt: String? = if (paidAt == null || paidAt.isBlank()) null else paidAt
                if (shownPaidAt != null) {
                    RememberHelper.DetailRow(
                        stringResource(2131886651),
                        shownPaidAt,
                        MaterialTheme.typography.bodyLarge,
                    )
                }
            }
        }
        // Compact layout: the description is clipped to one line with an ellipsis and has no blank
        // fallback, so an empty description leaves an empty first line.
        1 -> {
            Column(modifier = Modifier.padding(12.dp)) {
                Text(
                    text = item.description,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.bodyLarge,
                )
                // Full width with SpaceBetween pushes the amount to the start and the status label
                // to the end.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = formatCurrencyAmount(item.currency, item.amountCents),
                        style = MaterialTheme.typography.titleMedium,
                    )
                    val status = item.status
                    // Label and color use the same four status groups. For example,
                    // cancel_refund_pending gets the cancelled label in error color, while an
                    // unlisted status such as pending gets the fallback label in onSurfaceVariant.
                    val statusLabel = when (status) {
                        "paid", "paid_pending_accounting", "paid_accounting_completed" -> stringResource(2131886679)
                        "expired" -> stringResource(2131886678)
                        "cancelled", "cancel_refund_pending" -> stringResource(2131886677)
                        else -> stringResource(2131886680)
                    }
                    val statusStyle = MaterialTheme.typography.labelMedium
                    val statusColor = when (status) {
                        "paid", "paid_pending_accounting", "paid_accounting_completed" -> MaterialTheme.colorScheme.primary
                        "expired", "cancelled", "cancel_refund_pending" -> MaterialTheme.colorScheme.error
                        else -> MaterialTheme.colorScheme.onSurfaceVariant
                    }
                    Text(
                        text = statusLabel,
                        color = statusColor,
                        style = statusStyle,
                    )
                }
            }
        }
        else -> {
            // Other variants show a title row with the platform fee below it; the invoice amount
            // and status text are not shown.
            Column(modifier = Modifier.padding(16.dp)) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    val description = item.description
                    val title = if (description.isBlank()) stringResource(2131889265) else description
                    // weight(1f) lets the title take the space the label leaves, wrapping to at
                    // most two lines.
                    Text(
                        text = title,
                        modifier = Modifier.weight(1f),
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    // The label is capped at 96dp and always uses the same resource as the paid
                    // status in the detail layout, whatever item.status holds.
                    Text(
                        text = stringResource(2131889272),
                        modifier = Modifier.widthIn(max = 96.dp),
                        color = MaterialTheme.colorScheme.primary,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
                Text(
                    text = formatCurrencyAmount(item.currency, item.platformFeeCents),
                    modifier = Modifier.padding(top = 4.dp),
                    style = MaterialTheme.typography.titleSmall,
                )
            }
        }
    }
}
