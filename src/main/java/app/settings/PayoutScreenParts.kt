/*
 * Small composables for the payout screen that read and write the MutableState holders passed down
 * from Payouts, so a change made in one (a currency pick, a method pick, the submitting flag)
 * recomposes every part reading the same holder. Amounts go through money from Wallet.kt. Where no
 * currency is selected, the text falls back to "CAD". Picking a payout method and cancelling a
 * pending payout act on PayoutViewModel rather than on local state.
 */
package app.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.model.PayoutDocument
import app.model.PayoutMethod
import ca.telbetec.mobile.R
import kotlinx.coroutines.launch

/** The parts of [PayoutScreen] that the tree names and lacks, written from its calls. */
@Composable
internal fun BalanceSummary(balance: MutableState<Double>, selectedCode: MutableState<String?>) {
    // With no currency picked yet, the balance is labelled "CAD", the same fallback Payouts writes
    // into the view model; e.g. 12.5 with a null code fills wallet_available with "CAD 12.50".
    Text(stringResource(R.string.wallet_available, money(selectedCode.value ?: "CAD", balance.value)), Modifier.padding(16.dp))
}

/** The currencies to pay out in; a pick clears the amount. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ExposedDropdownMenuBoxScope.CurrencyMenu(
    expanded: MutableState<Boolean>, balance: MutableState<Double>, selectedCode: MutableState<String?>,
    currencies: MutableState<List<String>>, viewModel: PayoutViewModel, amountText: MutableState<String>,
) {
    Column {
        // Each code becomes one button, and an empty list shows none. A pick also empties
        // amountText, which turns off the invalid-amount flag computed in Payouts until a new
        // amount is typed for that currency. It then closes the menu.
        currencies.value.forEach { code ->
            TextButton(onClick = { selectedCode.value = code; amountText.value = ""; expanded.value = false }) { Text(code) }
        }
    }
}

@Composable
internal fun AmountFieldLabel() = Text(stringResource(R.string.payout_amount))

/**
 * Uses the same "CAD" fallback as BalanceSummary, so the minimum hint and the balance name the
 * same currency.
 */
@Composable
internal fun AmountSupportingText(selectedCode: MutableState<String?>) =
    Text(stringResource(R.string.payout_minimum, selectedCode.value ?: "CAD"))

/** The payout methods to pay to, the selected one marked; a pick selects it in [viewModel]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ExposedDropdownMenuBoxScope.PayoutMethodMenu(
    selected: PayoutMethod?, expanded: MutableState<Boolean>, methods: MutableState<List<PayoutMethod>>, viewModel: PayoutViewModel,
) {
    Column {
        // The label is the method's name, or else its type, followed by its masked details, with
        // null parts dropped; a method with only type "bank" reads "bank".
        methods.value.forEach { m ->
            val label = listOfNotNull(m.name ?: m.type, m.detailsMasked).joinToString(" ")
            // Only the id is stored in the view model, and the marked row is found again by
            // comparing ids, so the mark follows the view model's selection.
            TextButton(onClick = { viewModel.selectedPayout.value = m.id; expanded.value = false }) {
                Text(if (m.id == selected?.id) stringResource(R.string.payout_to_selected, label) else stringResource(R.string.payout_to, label))
            }
        }
    }
}

@Composable
internal fun SubmitButtonContent(submitting: MutableState<Boolean>) {
    // While submitting is true, the button shows an 18 dp spinner in place of its label.
    if (submitting.value) CircularProgressIndicator(Modifier.size(18.dp)) else Text(stringResource(R.string.payout_request))
}

/** How many payouts are pending and their total; a tap shows each. */
@Composable
internal fun PendingPayoutsSummary(pending: List<PayoutDocument>, showDetails: MutableState<Boolean>) {
    // A tap anywhere on the column flips showDetails, which expands or collapses the per-payout
    // lines.
    Column(Modifier.clickable { showDetails.value = !showDetails.value }.padding(16.dp)) {
        // The total is summed over every pending entry but labelled with the first entry's
        // currency. first() throws on an empty list, so this needs at least one pending payout.
        Text(stringResource(R.string.payout_pending_summary, pending.size, money(pending.first().currency, pending.sumOf { it.amount })))
        if (showDetails.value) pending.forEach { Text("${money(it.currency, it.amount)}  ${it.createdAt.orEmpty()}") }
    }
}

/** One payout and its status; a pending one can be cancelled. */
@Composable
internal fun PayoutRow(entry: PayoutDocument) {
    // hiltViewModel returns the instance held by the current ViewModelStoreOwner, so under the
    // same owner this is the view model Payouts uses.
    val viewModel: PayoutViewModel = hiltViewModel()
    Row {
        Text("${money(entry.currency, entry.amount)}  ${entry.status.orEmpty()}")
        // Only rows whose status is exactly "pending" and that carry an id get a cancel button.
        // The job is launched in the view model's scope, so it keeps running if this row leaves
        // the composition.
        if (entry.status == "pending") entry.id?.let { id ->
            TextButton(onClick = { viewModel.viewModelScope.launch { CancelPayoutJob(viewModel, id).run() } }) {
                Text(stringResource(R.string.payout_cancel))
            }
        }
    }
}
