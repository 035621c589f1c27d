/*
 * Handles a submit tap by checking, in order, that no submission is running, a payout method is
 * selected and a currency is set. The first check returns silently; the other two write a message
 * and stop. Only when all pass is RequestPayoutJob launched in viewModelScope, with the amount
 * captured at construction and the current currency.
 */
package app.settings

import androidx.lifecycle.viewModelScope
import app.context.AppContextHolder
import kotlinx.coroutines.launch

internal class SubmitPayoutAction(
    private val viewModel: PayoutViewModel,
    private val amount: Double,
) : () -> Unit {
    override fun invoke() {
        if (viewModel.isSubmitting.value) {
            return
        }
        val payoutMethod = viewModel.selectedPayout.value
        if (payoutMethod.isNullOrBlank()) {
            viewModel.message.value =
                AppContextHolder.context?.let { runCatching { it.getString(R.string.settings_payout_add_method) }.getOrNull() }
                    ?: "Add a payout method first"
            return
        }
        val currencyCode = viewModel.currency.value
        if (currencyCode.isBlank()) {
            viewModel.message.value =
                AppContextHolder.context?.let { runCatching { it.getString(R.string.settings_payout_currency_missing) }.getOrNull() }
                    ?: "Currency missing — refresh and try again"
            return
        }

        viewModel.viewModelScope.launch {
            RequestPayoutJob(viewModel, amount, currencyCode, "").run()
        }
    }
}
