/*
 * Shows either the transaction list or one transaction's detail, chosen by whether a transaction
 * id came with the route, inside one scrolling column that ends with a back button. The list reads
 * TransactionsViewModel's flows and opens a row through NavRouteRegistrar with that row's id. The
 * detail reads TransactionDetailViewModel's flows and opens the linked receipt the same way.
 */
package app.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.chat.ChatViewModel
import app.navigation.NavRouteRegistrar
import ca.telbetec.mobile.R

/**
 * Routes "transactions" and "transactions/{transactionId}": the list, or with an id that
 * transaction's detail (TransactionDetailViewModel reads the id from the route).
 */
@Composable
fun Transactions(state: ChatViewModel, navController: NavHostController, onBack: () -> Unit, initialTransactionId: String? = null) {
    Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState())) {
        // A null or blank id, e.g. "" or "  ", shows the list. The id itself is not passed on
        // here; only its presence decides which view is shown.
        if (initialTransactionId.isNullOrBlank()) TransactionList(state, navController) else TransactionDetail(state, navController)
        TextButton(onClick = onBack) { Text(stringResource(R.string.money_back)) }
    }
}

@Composable
private fun TransactionList(state: ChatViewModel, navController: NavHostController) {
    val viewModel: TransactionsViewModel = hiltViewModel()
    val transactions by viewModel.transactions.collectAsState()
    val loading by viewModel.isLoading.collectAsState()
    val error by viewModel.error.collectAsState()
    // Keyed on the view model, so the refresh callback keeps its identity across recompositions.
    val refresh = remember(viewModel) { RefreshAction(viewModel, 0) }
    // Keyed on the controller for the same reason; each row calls it with its transaction id.
    val openTransaction = remember(navController) { NavRouteRegistrar(state, navController, 8) }
    Text(stringResource(R.string.nav_transactions), style = MaterialTheme.typography.headlineSmall)
    error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    // The empty text waits for loading to end, so the empty starting list is not shown as "no
    // transactions".
    if (!loading && transactions.isEmpty()) Text(stringResource(R.string.transactions_empty))
    transactions.forEach { TransactionRow(it) { id -> openTransaction(id) } }
    // Disabled while loading, so this button cannot start a reload on top of a running one.
    TextButton(onClick = refresh, enabled = !loading) { Text(stringResource(R.string.money_refresh)) }
}

@Composable
private fun TransactionDetail(state: ChatViewModel, navController: NavHostController) {
    val viewModel: TransactionDetailViewModel = hiltViewModel()
    val tx by viewModel.transactionState.collectAsState()
    val error by viewModel.errorState.collectAsState()
    error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    tx?.let {
        // The title falls back to the type, and then to an empty string.
        Text(it.description ?: it.type.orEmpty(), style = MaterialTheme.typography.headlineSmall)
        Text(money(it.currency, it.amount))
        // Each optional field gets a line only when present, so a bare transaction shows just its
        // title and amount.
        it.status?.let { s -> Text(stringResource(R.string.transaction_status, s)) }
        it.relatedTaskTitle?.let { t -> Text(t) }
        it.otherUser?.displayName?.let { u -> Text(u) }
        it.createdAt?.let { d -> Text(d) }
        it.receiptId?.let { id ->
            val openReceipt = remember(navController) { NavRouteRegistrar(state, navController, 11) }
            TextButton(onClick = { openReceipt(id) }) { Text(stringResource(R.string.transaction_receipt)) }
        }
    }
}
