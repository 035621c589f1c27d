/*
 * Draws parts of the check-in payment screen from values the caller passes, and holds no state of
 * its own. It shows one row per receipt line, with the amount converted from cents, three fixed
 * button labels taken from string resources, and a notice for a failed charge that has a retry
 * button.
 */
package app.checkin

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.model.ReceiptLineItem

/** The parts of [PaymentStatusContent]: line items, the labels of its check-in and check-out buttons, the payment issue notice. */
@Composable
internal fun PaymentLineItems(items: List<ReceiptLineItem>) {
    // Each item becomes one full-width row, with the label at the start and the amount pushed to
    // the end by SpaceBetween. An empty list draws nothing.
    items.forEach {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(it.label, style = MaterialTheme.typography.bodyMedium)
            // The amount is cents divided by 100 and shown with two decimals in Locale.US, so the
            // separator is a dot whatever the device locale. For example, 1250 shows as 12.50 and
            // -300 shows as -3.00.
            Text("%.2f".format(java.util.Locale.US, it.amountCents / 100.0), style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/**
 * Only the label; the caller owns the button and what its click does.
 */
@Composable
internal fun PrimaryActionLabel() = Text(stringResource(R.string.checkin_action))

@Composable
internal fun FirstOptionLabel() = Text(stringResource(R.string.checkout_finish))

@Composable
internal fun SecondOptionLabel() = Text(stringResource(R.string.checkout_pause))

/** A declined charge, or one the payer must still confirm; [onRetry] reloads the agreement. */
@Composable
internal fun PaymentIssueNotice(requiresAction: Boolean, busy: Boolean, onRetry: () -> Unit) {
    Column(Modifier.padding(12.dp)) {
        // requiresAction picks the message: true means the payer must still confirm, false means
        // the charge was declined. The text uses onErrorContainer, the content colour meant for an
        // errorContainer background.
        Text(stringResource(if (requiresAction) R.string.payment_requires_action else R.string.payment_declined), color = MaterialTheme.colorScheme.onErrorContainer)
        // Disabled while busy, so a reload already in flight is not started a second time.
        TextButton(onClick = onRetry, enabled = !busy) { Text(stringResource(R.string.payment_check_again)) }
    }
}
