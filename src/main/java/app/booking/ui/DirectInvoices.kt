/*
 * The direct invoice screens: list, creation form, detail and pay link. Each gets a
 * DirectInvoicesViewModel through hiltViewModel and reads its flows as state; the list and the
 * detail start their loading in a LaunchedEffect, while the form and the detail's buttons call the
 * view model and move between routes through navigateToRoute with the shared ChatViewModel. Every
 * screen but the pay link one shows the view model's error in the error color.
 */
package app.booking.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.auth.parseAmount
import app.chat.ChatViewModel
import app.model.DirectInvoice
import app.navigation.NavigateHelper.navigateToRoute
import app.navigation.RouteBuilder
import ca.telbetec.mobile.R

/**
 * Splits cents by integer division and remainder: "CAD" with 1250 gives "CAD 12.50", with 5 gives
 * "CAD 0.05". The cents parameter lets the payout reuse the invoice's currency.
 */
private fun amount(i: DirectInvoice, cents: Long = i.amountCents) = "%s %d.%02d".format(i.currency, cents / 100, cents % 100)

/** Route "direct-invoices": the helper's invoices; a click opens one, a button starts a new one. */
@Composable
fun DirectInvoices(state: ChatViewModel, navController: NavHostController) {
    val viewModel: DirectInvoicesViewModel = hiltViewModel()
    val invoices by viewModel.invoices.collectAsState()
    val loading by viewModel.loading.collectAsState()
    val error by viewModel.error.collectAsState()
    // Keyed on the view model, so the list loads once per view model instance rather than on each
    // recomposition.
    LaunchedEffect(viewModel) { viewModel.reload() }
    Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState())) {
        Text(stringResource(R.string.invoices_title), style = MaterialTheme.typography.headlineSmall)
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // The empty message waits for loading to be false so it does not show while a reload runs.
        if (!loading && invoices.isEmpty()) Text(stringResource(R.string.invoices_empty))
        invoices.forEach { i ->
            TextButton(onClick = { navigateToRoute(state, navController, RouteBuilder.invoiceRoute(i.id)) }, modifier = Modifier.fillMaxWidth()) {
                Text("${i.description}  ${amount(i)}  ${i.status}")
            }
        }
        Button(onClick = { navigateToRoute(state, navController, "direct-invoices/new") }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.invoice_new))
        }
    }
}

/** Route "direct-invoices/new": description and amount; creating opens the new invoice. */
@Composable
fun NewDirectInvoice(state: ChatViewModel, navController: NavHostController) {
    val viewModel: DirectInvoicesViewModel = hiltViewModel()
    val loading by viewModel.loading.collectAsState()
    val error by viewModel.error.collectAsState()
    var description by remember { mutableStateOf("") }
    var amountText by remember { mutableStateOf("") }
    Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState())) {
        Text(stringResource(R.string.invoice_new), style = MaterialTheme.typography.headlineSmall)
        OutlinedTextField(description, { description = it }, label = { Text(stringResource(R.string.invoice_description)) }, modifier = Modifier.fillMaxWidth())
        OutlinedTextField(amountText, { amountText = it }, label = { Text(stringResource(R.string.invoice_amount)) }, modifier = Modifier.fillMaxWidth())
        // Disabled while loading is true. The amount goes through parseAmount and is rounded to
        // cents, so "12,5" becomes 1250; text that does not parse sends 0. The currency is always
        // CAD.
        Button(enabled = !loading, modifier = Modifier.fillMaxWidth(), onClick = {
            val cents = parseAmount(amountText)?.let { Math.round(it * 100) } ?: 0L
            viewModel.create(description.trim(), cents, "CAD") { id ->
                navController.popBackStack()
                // The form is popped first, so going back from the new invoice does not return to
                // the filled form.
                navigateToRoute(state, navController, RouteBuilder.invoiceRoute(id))
            }
        }) { Text(stringResource(R.string.invoice_create)) }
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    }
}

/** Route "direct-invoices/{invoiceId}": the invoice, its QR page, while pending cancelling it, and retrying a failed accounting. */
@Composable
fun DirectInvoiceDetail(invoiceId: String, state: ChatViewModel, navController: NavHostController) {
    val viewModel: DirectInvoicesViewModel = hiltViewModel()
    val invoice by viewModel.selectedInvoice.collectAsState()
    val loading by viewModel.loading.collectAsState()
    val error by viewModel.error.collectAsState()
    // Keyed on invoiceId, so the invoice is fetched again when the route's id changes; until it
    // arrives only an error, if any, shows.
    LaunchedEffect(invoiceId) { viewModel.open(invoiceId) }
    Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState())) {
        invoice?.let { i ->
            Text(i.description, style = MaterialTheme.typography.headlineSmall)
            Text(amount(i))
            Text(stringResource(R.string.invoice_status, i.status))
            Text(stringResource(R.string.invoice_payout, amount(i, i.helperPayoutCents)))
            TextButton(onClick = { navigateToRoute(state, navController, RouteBuilder.invoiceQrRoute(i.id)) }) {
                Text(stringResource(R.string.invoice_show_qr))
            }
            if (i.status == "pending") {
                // The view model sets loading before launching the cancel, so this button disables
                // at once and stays disabled until cancelInvoiceFlow ends.
                TextButton(onClick = { viewModel.cancel(i.id) }, enabled = !loading) { Text(stringResource(R.string.invoice_cancel)) }
            }
            // A payment received but not yet booked shows a notice and a retry of the accounting.
            if (i.status == "paid_pending_accounting") {
                Text(stringResource(R.string.invoice_accounting_pending))
                TextButton(onClick = viewModel::retryAccounting, enabled = !loading) { Text(stringResource(R.string.invoice_retry_accounting)) }
            }
        }
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    }
}

/** Route "direct-invoices/{invoiceId}/qr": what the customer scans: the pay link (no QR drawing library is served). */
@Composable
fun DirectInvoiceQr(invoiceId: String) {
    val viewModel: DirectInvoicesViewModel = hiltViewModel()
    val invoice by viewModel.selectedInvoice.collectAsState()
    // Fetches the invoice itself from invoiceId; nothing shows until it arrives.
    LaunchedEffect(invoiceId) { viewModel.open(invoiceId) }
    Column(Modifier.padding(16.dp)) {
        invoice?.let { i ->
            Text(stringResource(R.string.invoice_scan_to_pay, amount(i)), style = MaterialTheme.typography.titleMedium)
            // A null payUrl shows as empty text.
            Text(i.payUrl.orEmpty())
        }
    }
}
