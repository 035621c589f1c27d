/*
 * Lays out the payout screen from state the caller owns: a balance card, an optional currency
 * picker, the amount field, a method picker or a warning, a submit button, then pending payouts,
 * an info line and the payout list. The screen writes only menu flags and the amount text itself;
 * currency changes and submission go through action objects that act on the view model. The bottom
 * area shows one of error, empty or list, chosen in that order.
 */
package app.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.model.PayoutDocument
import app.model.PayoutMethod
import app.context.AppContextHolder
import app.ui.AppCard
import app.ui.EmptyState
import app.ui.ErrorMessage
import app.ui.PayoutIcon
import app.theme.Dimens.ScreenHorizontalPadding as ScreenPadding

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BoxScope.PayoutScreen(
    viewModel: PayoutViewModel,
    payoutsState: MutableState<List<PayoutDocument>>,
    balance: MutableState<Double>,
    selectedCodeState: MutableState<String?>,
    showSheetState: MutableState<Boolean>,
    amountTextState: MutableState<String>,
    isAmountError: Boolean,
    sheetOpenState: MutableState<Boolean>,
    amount: Double,
    currencies: MutableState<List<String>>,
    methods: MutableState<List<PayoutMethod>>,
    selectedMethodId: MutableState<String?>,
    submittingState: MutableState<Boolean>,
    showDetailsState: MutableState<Boolean>,
    infoState: MutableState<String?>,
    errorState: MutableState<String?>,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        AppCard(
            modifier = Modifier.fillMaxWidth().padding(horizontal = ScreenPadding, vertical = 16.dp),
        ) {
            // Balance and selected currency are passed as states, not values, so the card
            // recomposes when either changes.
            BalanceSummary(balance, selectedCodeState)
        }
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = ScreenPadding),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The picker appears only with two or more currencies; with one or none it is hidden
            // and the current selection stays.
            if (currencies.value.size > 1) {
                ExposedDropdownMenuBox(
                    expanded = showSheetState.value,
                    onExpandedChange = { showSheetState.value = it },
                ) {
                    CurrencyMenu(showSheetState, balance, selectedCodeState, currencies, viewModel, amountTextState)
                }
            }
            // Text is stored as typed; the parsed amount and isAmountError come from the caller,
            // so this field does no validation itself.
            OutlinedTextField(
                value = amountTextState.value,
                onValueChange = { amountTextState.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { AmountFieldLabel() },
                supportingText = { AmountSupportingText(selectedCodeState) },
                isError = isAmountError,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                singleLine = true,
            )
            if (methods.value.isNotEmpty()) {
                // Null when no method's id equals selectedMethodId, for example before any is
                // chosen; the menu receives that null.
                val selectedMethod = methods.value.firstOrNull { method: PayoutMethod ->
                    method.id == selectedMethodId.value
                }
                ExposedDropdownMenuBox(
                    expanded = sheetOpenState.value,
                    onExpandedChange = { sheetOpenState.value = it },
                ) {
                    PayoutMethodMenu(selectedMethod, sheetOpenState, methods, viewModel)
                }
            } else {
                // With an empty method list a red hint replaces the picker.
                Text(
                    text = stringResource(R.string.settings_payout_no_methods),
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // A payout needs at least 5.0, no more than the balance, and a chosen method
            val canSubmit = !submittingState.value &&
                (amount >= 5.0 && amount <= balance.value) &&
                !selectedMethodId.value.isNullOrBlank()
            // With a balance of 100.0 the button is enabled for 5.0 or 100.0 but not 4.99 or
            // 100.01, and never while submitting. The action is rebuilt on each recomposition, so
            // it carries the amount current at that point.
            Button(
                onClick = SubmitPayoutAction(viewModel, amount),
                modifier = Modifier.fillMaxWidth(),
                enabled = canSubmit,
            ) {
                SubmitButtonContent(submittingState)
            }
        }

        // Only entries whose status is exactly "pending" are summarised; "Pending" or any other
        // value appears only in the full list.
        val pending = payoutsState.value.filter { entry: PayoutDocument -> entry.status == "pending" }
        if (pending.isNotEmpty()) {
            AppCard(
                modifier = Modifier.fillMaxWidth().padding(horizontal = ScreenPadding),
            ) {
                PendingPayoutsSummary(pending, showDetailsState)
            }
        }

        // Copied to a local so the null check smart-casts; a MutableState's value property can't
        // be smart-cast directly.
        val info = infoState.value
        if (info != null) {
            Text(
                text = info,
                modifier = Modifier.padding(horizontal = ScreenPadding, vertical = 4.dp),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodySmall,
            )
        }

        when {
            // An error is shown only when there are no payouts; if rows exist, they stay on screen
            // even while errorState holds a message.
            payoutsState.value.isEmpty() && errorState.value != null -> {
                ErrorMessage(
                    message = errorState.value
                        ?: AppContextHolder.context?.let { runCatching { it.getString(R.string.settings_payout_load_failed) }.getOrNull() }
                        ?: "Unable to load payouts",
                    onRetry = viewModel::refresh,
                )
            }

            // Reached when the list is empty and no error is set.
            payoutsState.value.isEmpty() -> {
                EmptyState(
                    icon = PayoutIcon,
                    message = stringResource(R.string.settings_payout_empty),
                )
            }

            else -> {
                // Every payout is listed, pending ones included, in the order of payoutsState.
                LazyColumn(
                    contentPadding = PaddingValues(horizontal = ScreenPadding, vertical = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    items(payoutsState.value) { entry: PayoutDocument ->
                        PayoutRow(entry)
                    }
                }
            }
        }
    }
}
