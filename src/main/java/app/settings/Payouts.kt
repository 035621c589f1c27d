package app.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.auth.parseAmount
import ca.telbetec.mobile.R
import kotlinx.coroutines.launch

/**
 * Route "payouts-list": the balance that can be paid out, the payout method to pay to, requesting
 * a payout (at least 5.00 and no more than the balance) and cancelling a pending one.
 */
@Composable
fun Payouts() {
    val viewModel: PayoutViewModel = hiltViewModel()
    val payouts by viewModel.payoutsState.collectAsState()
    val balance by viewModel.balanceState.collectAsState()
    val currency by viewModel.currencyState.collectAsState()
    val methods by viewModel.payoutMethodsState.collectAsState()
    val selected by viewModel.selectedPayoutState.collectAsState()
    val submitting by viewModel.isSubmittingState.collectAsState()
    val message by viewModel.messageState.collectAsState()
    val error by viewModel.errorState.collectAsState()
    var amountText by remember { mutableStateOf("") }
    Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState())) {
        Text(stringResource(R.string.nav_payouts), style = MaterialTheme.typography.headlineSmall)
        Text(stringResource(R.string.wallet_available, money(currency, balance)))
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        methods.forEach { m ->
            val label = listOfNotNull(m.name ?: m.type, m.detailsMasked).joinToString(" ")
            TextButton(onClick = { viewModel.selectedPayout.value = m.id }) {
                Text(if (m.id == selected) stringResource(R.string.payout_to_selected, label) else stringResource(R.string.payout_to, label))
            }
        }
        OutlinedTextField(amountText, { amountText = it }, label = { Text(stringResource(R.string.payout_amount)) }, modifier = Modifier.fillMaxWidth())
        val amount = parseAmount(amountText) ?: 0.0
        Button(
            onClick = SubmitPayoutAction(viewModel, amount),
            enabled = !submitting && amount >= 5.0 && amount <= balance,
            modifier = Modifier.fillMaxWidth(),
        ) { Text(stringResource(R.string.payout_request)) }
        message?.let { Text(it) }
        payouts.forEach { p ->
            Row {
                Text("${money(p.currency, p.amount)}  ${p.status.orEmpty()}")
                if (p.status == "pending") p.id?.let { id ->
                    TextButton(onClick = { viewModel.viewModelScope.launch { CancelPayoutJob(viewModel, id).run() } }) {
                        Text(stringResource(R.string.payout_cancel))
                    }
                }
            }
        }
    }
}
