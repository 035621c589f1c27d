/*
 * Shows the wallet: for each currency its available and pending balance, then the credit balance
 * and the recent transactions, with each row opening that transaction's detail. Buttons lead to
 * the full transaction list and receipts by route name, and to invoices through numbered route
 * actions. Refresh asks WalletViewModel to reload. money is the shared amount formatter used by
 * the payout and transaction screens in this package.
 */
package app.settings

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
import app.chat.ChatViewModel
import app.model.TransactionDoc
import app.navigation.NavRouteRegistrar
import app.navigation.NavigateHelper.navigateToRoute
import androidx.compose.runtime.remember
import app.navigation.RouteNavigationAction
import ca.telbetec.mobile.R

/** Route "wallet": the balance of each currency, the credits and the latest transactions. */
@Composable
fun Wallet(state: ChatViewModel, navController: NavHostController, onBack: () -> Unit) {
    val viewModel: WalletViewModel = hiltViewModel()
    val wallet by viewModel.wallet.collectAsState()
    val recent by viewModel.expenses.collectAsState()
    val loading by viewModel.loading.collectAsState()
    val error by viewModel.error.collectAsState()
    // Kept per controller across recompositions; rows call it with a transaction id.
    val openTransaction = remember(navController) { NavRouteRegistrar(state, navController, 7) }
    Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState())) {
        Text(stringResource(R.string.nav_wallet), style = MaterialTheme.typography.headlineSmall)
        // Balances appear only once the wallet has loaded. Each map entry gives two lines, so two
        // currencies give four.
        wallet?.let { w ->
            w.balances.forEach { (currency, bucket) ->
                Text(stringResource(R.string.wallet_available, money(currency, bucket.availableBalance)))
                Text(stringResource(R.string.wallet_pending, money(currency, bucket.pendingBalance)))
            }
            Text(stringResource(R.string.wallet_credits, w.creditsBalance))
        }
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        Text(stringResource(R.string.wallet_recent), style = MaterialTheme.typography.titleMedium)
        // As in the transaction list, the empty text waits for the load to end.
        if (!loading && recent.isEmpty()) Text(stringResource(R.string.transactions_empty))
        recent.forEach { TransactionRow(it) { id -> openTransaction(id) } }
        Button(onClick = { navigateToRoute(state, navController, "transactions") }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.wallet_all_transactions))
        }
        TextButton(onClick = { navigateToRoute(state, navController, "receipts") }) { Text(stringResource(R.string.receipts_title)) }
        // A helper bills a customer directly (the app's buttons 28 and 27).
        TextButton(onClick = RouteNavigationAction(state, navController, 28)) { Text(stringResource(R.string.invoices_title)) }
        TextButton(onClick = RouteNavigationAction(state, navController, 27)) { Text(stringResource(R.string.invoice_new)) }
        // Disabled while loading, so this button starts at most one refresh at a time.
        TextButton(onClick = viewModel::refresh, enabled = !loading) { Text(stringResource(R.string.money_refresh)) }
    }
}

/**
 * Locale.ROOT keeps a dot as the decimal separator on any device locale, with no grouping and the
 * amount rounded to two places; ("CAD", 1234.5) gives "CAD 1234.50".
 */
internal fun money(currency: String, amount: Double): String = "%s %.2f".format(java.util.Locale.ROOT, currency, amount)

/** One transaction: its description (or type) and signed amount; a click opens its detail. */
@Composable
internal fun TransactionRow(tx: TransactionDoc, onOpen: (String) -> Unit) {
    // A transaction without an id does nothing when clicked.
    TextButton(onClick = { tx.id?.let(onOpen) }, modifier = Modifier.fillMaxWidth()) {
        // The amount is printed as stored, so a negative one keeps its minus sign; description
        // "Fee", "CAD", -3.0 reads "Fee  CAD -3.00".
        Text("${tx.description ?: tx.type.orEmpty()}  ${money(tx.currency, tx.amount)}")
    }
}
