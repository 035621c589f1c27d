/*
 * Compose screens for the receipt list and for one receipt, each over its own Hilt view model,
 * with every amount in cents formatted by cents. A click in the list opens a receipt through
 * NavRouteRegistrar; the detail screen shows the lines, the total and any void reason, and can
 * send the e-mail again.
 */
package app.receipt

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.R
import app.chat.ChatViewModel
import app.navigation.NavRouteRegistrar
import androidx.compose.runtime.remember

/**
 * Formats whole cents as the currency, a sign and two-digit cents: ("CAD", 1234) gives "CAD
 * 12.34". The sign is written apart from the quotient and remainder, so -50 gives "CAD -0.50" and
 * not "CAD 0.-50".
 */
internal fun cents(currency: String, amountCents: Long): String =
    "%s %s%d.%02d".format(currency, if (amountCents < 0) "-" else "", Math.abs(amountCents / 100), Math.abs(amountCents % 100))

/** Route "receipts": each receipt's number, title and total; a click opens it. */
@Composable
fun Receipts(state: ChatViewModel, navController: NavHostController) {
    val viewModel: ReceiptListViewModel = hiltViewModel()
    val receipts by viewModel.receipts.collectAsState()
    val loading by viewModel.loading.collectAsState()
    val error by viewModel.error.collectAsState()
    // Remembered per navController, so every row shares the same handler object across
    // recompositions.
    val openReceipt = remember(navController) { NavRouteRegistrar(state, navController, 12) }
    Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState())) {
        Text(stringResource(R.string.receipts_title), style = MaterialTheme.typography.headlineSmall)
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // The empty text shows only after loading has ended.
        if (!loading && receipts.isEmpty()) Text(stringResource(R.string.receipts_empty))
        receipts.forEach { r ->
            TextButton(onClick = { r.id?.let { openReceipt(it) } }, modifier = Modifier.fillMaxWidth()) {
                Text("${r.receiptNumber}  ${r.taskTitleSnapshot.orEmpty()}  ${cents(r.currency, r.totalCents)}")
            }
        }
    }
}

/** Route "receipts/{receiptId}": the receipt, its lines, and e-mailing it again. */
@Composable
fun ReceiptDetail(onBack: () -> Unit) {
    val viewModel: ReceiptViewModel = hiltViewModel()
    val receipt by viewModel.receipt.collectAsState()
    val error by viewModel.error.collectAsState()
    val queued by viewModel.emailQueued.collectAsState()
    val sending by viewModel.sending.collectAsState()
    Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState())) {
        // Until the receipt arrives, only the error and the back button show.
        receipt?.let { r ->
            Text(stringResource(R.string.receipt_number, r.receiptNumber), style = MaterialTheme.typography.headlineSmall)
            r.taskTitleSnapshot?.let { Text(it) }
            r.otherUser?.displayName?.let { Text(it) }
            r.lineItems.forEach { Text("${it.label}  ${cents(r.currency, it.amountCents)}") }
            Text(stringResource(R.string.receipt_total, cents(r.currency, r.totalCents)))
            // A voided receipt shows its void reason, or an empty reason when there is none.
            if (r.voided) Text(stringResource(R.string.receipt_voided, r.voidReason.orEmpty()))
            // The resend button is off while sending is set.
            Button(onClick = viewModel::queueEmailResend, enabled = !sending, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.receipt_resend))
            }
        }
        // The confirmation shows once the view model marks the e-mail as queued.
        if (queued) Text(stringResource(R.string.receipt_resent))
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        TextButton(onClick = onBack) { Text(stringResource(R.string.money_back)) }
    }
}
