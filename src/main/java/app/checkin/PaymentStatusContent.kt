/*
 * Builds a composable lambda that renders an agreement's payment card: a title and summary that
 * differ for hourly and fixed pricing, an elapsed-time row, a second amount row and the line
 * items, then optional action buttons, a payment issue notice and a fee breakdown. Every input is
 * captured when the lambda is created, so the card shows new values only after the caller builds a
 * new lambda. Taps leave through onPrimaryClick, onSelect and onRetry, and busy disables the
 * buttons while the caller works. Which blocks appear depends on status strings matching exact
 * literals.
 */
package app.checkin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.R
import app.billing.FeeBreakdownSection
import app.billing.formatCurrencyAmount
import app.model.AgreementBillingView
import app.model.FeeBreakdownPayload
import app.model.HelperSession
import app.tasks3.ValueFormatter

/**
 * Returns a lambda instead of being composable itself, so the caller chooses where in a
 * composition to invoke it.
 */
fun PaymentStatusContent(
    payment: AgreementBillingView,
    amount: Double,
    itemCount: Long,
    itemTotal: Long,
    showActions: Boolean,
    action: HelperSession?,
    busy: Boolean,
    onPrimaryClick: () -> Unit,
    showError: Boolean,
    elapsedSeconds: Long,
    createdAt: Long,
    details: FeeBreakdownPayload,
    onSelect: (Boolean) -> Unit,
    onRetry: () -> Unit
): @Composable () -> Unit = {
    Column(Modifier.padding(16.dp), horizontalAlignment = Alignment.Start) {
      // An hourly job shows its rate and billing rules; a fixed-price one its price ([amount]).
      val hourly = payment.pricingType == "hourly"
      val title = stringResource(if (hourly) R.string.cancel_after_hour_payment else R.string.agreement_fixed_payment)
      Text(text = title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
      Spacer(Modifier.height(4.dp))
      val sym = ValueFormatter.currencySymbol(payment.currency)
      // A null maximum shows as a dash; any other value is converted to an Int before it becomes
      // text.
      val maxBillableHours = payment.maxBillableHours?.toInt()?.toString() ?: "—"
      // Hourly summaries fill the resource's format arguments with symbol, rate, the two counts
      // and the cap; fixed prices pass the amount times 100, rounded, so 12.345 becomes 1235.
      val summary = if (hourly) stringResource(R.string.chat_helper_offer_dialog_message, sym, amount, itemCount.toInt(), itemTotal.toInt(), maxBillableHours)
        else formatCurrencyAmount(Math.round(amount * 100), payment.currency, true)
      Text(text = summary, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
      Spacer(Modifier.height(12.dp))
      Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
        Text(text = stringResource(R.string.cancel_confirm_cancel_ticket), style = MaterialTheme.typography.bodyMedium)
        // Negative durations are shown as 00:00:00
        val elapsedSecondsSafe = if (elapsedSeconds < 0L) 0L else elapsedSeconds
        // Splits the clamped seconds into fields, e.g. 3725 gives 1, 2 and 5 and renders as
        // 01:02:05; hours have no cap, so 100 or more hours grow past two digits.
        val hours = elapsedSecondsSafe / 3600L
        val minutes = (elapsedSecondsSafe % 3600L) / 60L
        val seconds = elapsedSecondsSafe % 60L
        Text(
          text = String.format("%02d:%02d:%02d", hours, minutes, seconds),
          fontWeight = FontWeight.SemiBold,
          style = MaterialTheme.typography.bodyMedium
        )
      }
      Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
        Text(text = stringResource(R.string.cancel_dialog_conversation), style = MaterialTheme.typography.bodyMedium)
        Text(
          text = formatCurrencyAmount(createdAt, details.currency, false),
          fontWeight = FontWeight.SemiBold,
          style = MaterialTheme.typography.bodyMedium
        )
      }
      Spacer(Modifier.height(12.dp))
      HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
      Spacer(Modifier.height(8.dp))
      PaymentLineItems(payment.lineItems)
      // Actions appear only when the caller allows them and the agreement status is exactly
      // scheduled or in_progress; any other value, including other casing, hides them.
      if (showActions) {
        val status = payment.status
        if (status == "scheduled" || status == "in_progress") {
          Spacer(Modifier.height(12.dp))
          // With no helper session a single primary button is shown; with one, onSelect receives
          // true from the outlined option and false from the tonal one.
          if (action == null) {
            Button(onClick = onPrimaryClick, modifier = Modifier.fillMaxWidth(), enabled = !busy) {
              PrimaryActionLabel()
            }
          } else {
            Column {
              val enabled = !busy
              OutlinedButton(onClick = { onSelect(true) }, modifier = Modifier.fillMaxWidth(), enabled = enabled) {
                FirstOptionLabel()
              }
              Spacer(Modifier.height(8.dp))
              Button(
                onClick = { onSelect(false) },
                modifier = Modifier.fillMaxWidth(),
                enabled = enabled,
                colors = ButtonDefaults.filledTonalButtonColors()
              ) {
                SecondOptionLabel()
              }
              Text(
                text = stringResource(2131887506),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
              )
            }
          }
        }
      }
      val paymentStatus = payment.paymentStatus
      // The notice needs both the caller's showError flag and one of two payment statuses;
      // requiresAction lets the notice tell them apart, and busy is passed along with onRetry.
      if (showError && (paymentStatus == "declined" || paymentStatus == "requires_action")) {
        val requiresAction = paymentStatus == "requires_action"
        Spacer(Modifier.height(12.dp))
        Surface(
          modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
          color = MaterialTheme.colorScheme.errorContainer
        ) {
          PaymentIssueNotice(requiresAction, busy, onRetry)
        }
      }
      // The captured total is checked only inside the non-null breakdown branch, so a captured
      // payment without a breakdown shows neither.
      if (paymentStatus == "captured") {
        val feeBreakdown = payment.feeBreakdown
        if (feeBreakdown != null) {
          Spacer(Modifier.height(16.dp))
          FeeBreakdownSection(feeBreakdown, null, stringResource(2131887505))
          val capturedTotal = payment.capturedTotal
          if (capturedTotal != null) {
            Spacer(Modifier.height(4.dp))
            Text(
              text = stringResource(2131887495, capturedTotal),
              color = MaterialTheme.colorScheme.onSurfaceVariant,
              style = MaterialTheme.typography.bodySmall
            )
          }
        }
      }
    }
}
