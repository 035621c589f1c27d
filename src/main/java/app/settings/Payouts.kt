/*
 * Wires the payout screen to PayoutViewModel. Each view model flow is collected as Compose state
 * and wrapped in ViewModelState, so PayoutScreen can read and assign it like any MutableState
 * while each assignment lands in the matching view model field. Purely local UI flags are
 * remembered here. The typed amount is kept with rememberSaveable, so it survives configuration
 * changes. The invalid-amount flag and the parsed amount are worked out on every recomposition
 * from that text and the balance.
 */
package app.settings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.auth.parseAmount

/** A state the screen reads from the view model's [read] and writes back through [write]. */
private class ViewModelState<T>(private val read: State<T>, private val write: (T) -> Unit) : MutableState<T> {
    /**
     * Reads come from the collected state, while writes go through write. An assignment therefore
     * shows up only after the view model's flow emits and is collected again.
     */
    override var value: T
        get() = read.value
        set(v) = write(v)
    override fun component1(): T = value
    /**
     * Returning the write lambda lets `val (v, set) = state` work as it does with mutableStateOf.
     */
    override fun component2(): (T) -> Unit = write
}

/**
 * Route "payouts-list": the tree's [PayoutScreen] over [PayoutViewModel]: the balance that can be paid out,
 * the payout method to pay to, requesting a payout (at least 5.00 and no more than the balance) and the payouts.
 */
@Composable
fun Payouts() {
    val viewModel: PayoutViewModel = hiltViewModel()
    val balance = ViewModelState(viewModel.balanceState.collectAsState()) { viewModel.balance.value = it }
    // Setting the code to null stores "CAD" instead, so the view model never receives null from
    // here.
    val code = ViewModelState<String?>(viewModel.currencyState.collectAsState()) { viewModel.currency.value = it ?: "CAD" }
    val amountText = rememberSaveable { mutableStateOf("") }
    // Empty or unparsable text counts as 0.0; e.g. "abc" gives 0.0.
    val amount = parseAmount(amountText.value) ?: 0.0
    Box(Modifier.fillMaxSize()) {
        // The invalid-amount argument is true only for non-blank text below 5.0 or above the
        // balance; with a balance of 20.0, "4.99" and "20.01" are flagged while "" and "5" are
        // not. The currency list is rebuilt whenever the code changes and holds just that code, or
        // nothing for null.
        PayoutScreen(
            viewModel,
            ViewModelState(viewModel.payoutsState.collectAsState()) { viewModel.payouts.value = it },
            balance,
            code,
            remember { mutableStateOf(false) },
            amountText,
            amountText.value.isNotBlank() && (amount < 5.0 || amount > balance.value),
            remember { mutableStateOf(false) },
            amount,
            remember(code.value) { mutableStateOf(listOfNotNull(code.value)) },
            ViewModelState(viewModel.payoutMethodsState.collectAsState()) { viewModel.payoutMethods.value = it },
            ViewModelState(viewModel.selectedPayoutState.collectAsState()) { viewModel.selectedPayout.value = it },
            ViewModelState(viewModel.isSubmittingState.collectAsState()) { viewModel.isSubmitting.value = it },
            remember { mutableStateOf(false) },
            ViewModelState(viewModel.messageState.collectAsState()) { viewModel.message.value = it },
            ViewModelState(viewModel.errorState.collectAsState()) { viewModel.error.value = it },
        )
    }
}
