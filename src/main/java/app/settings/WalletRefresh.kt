/*
 * Runs three fetch jobs concurrently in the caller's scope and writes their outcomes into the view
 * model's observable values. A callId that differs from requestCounter means a newer refresh
 * began, so the function exits either before fetching or before writing. Each result is applied
 * separately: success stores data, and failure clears that part.
 */
package app.settings

import app.context.AppContextHolder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Reloads payouts, wallet balances and saved payout methods, unless a newer request has started.
 */
suspend fun CoroutineScope.walletRefresh(
    callId: Long,
    viewModel: PayoutViewModel
) {
    if (callId != viewModel.requestCounter.get()) {
        return
    }
    viewModel.isLoading.value = true
    viewModel.error.value = null
    // The jobs start together and are awaited in turn, so the wait lasts about as long as the
    // slowest job.
    val payoutDeferred = async { app.settings.FetchPayoutsPageJob().run() }
    val summaryDeferred = async { app.settings.RefreshPayoutsJob().run() }
    val methodsDeferred = async { app.settings.LoadPayoutsJob().run() }
    val summaryResult = payoutDeferred.await()
    val walletResult = summaryDeferred.await()
    val methodsResult = methodsDeferred.await()
    if (callId != viewModel.requestCounter.get()) {
        return
    }
    summaryResult.getOrNull()?.let { summary ->
        viewModel.payouts.value = summary.payouts
    }
    summaryResult.exceptionOrNull()?.let { error ->
        viewModel.payouts.value = emptyList()
        // Uses the exception message first, then the localized string, then fixed text.
        viewModel.error.value = error.message ?: AppContextHolder.context?.runCatching {
            getString(R.string.error_unable_to_load_payouts)
        }?.getOrNull() ?: "Unable to load payouts"
    }
    walletResult.getOrNull()?.let { wallet ->
        val preferredCurrency = wallet.preferredCurrency ?: "CAD"
        // Keeps only positive available balances, with the preferred currency first and the rest
        // by code: with CAD preferred, {CAD 0.0, USD 12.5, AUD 3.0} becomes [AUD 3.0, USD 12.5].
        val nonZeroBalances = wallet.balances.orEmpty()
            .mapNotNull { (currency, amounts) ->
                amounts.availableBalance
                    .takeIf { it > 0.0 }
                    ?.let { nonZeroAvailableBalance -> currency to nonZeroAvailableBalance }
            }
            .sortedWith(compareBy(
                { it.first != preferredCurrency },
                { it.first }
            ))
        viewModel.payoutMethods.value = nonZeroBalances
        // Keeps the current currency if it is still listed, else the preferred one, else the first
        // entry; with current CAD and [AUD, USD], AUD is chosen and balance becomes 3.0.
        val selectedCurrency = viewModel.currency.value
            .takeIf { selected -> nonZeroBalances.any { it.first == selected } }
            ?: preferredCurrency.takeIf { nonZeroBalances.any { it.first == preferredCurrency } }
            ?: nonZeroBalances.firstOrNull()?.first
            ?: preferredCurrency
        viewModel.currency.value = selectedCurrency
        viewModel.balance.value = nonZeroBalances
            .firstOrNull { it.first == selectedCurrency }
            ?.second
            ?: 0.0
    }
    walletResult.exceptionOrNull()?.let { error ->
        viewModel.balance.value = 0.0
        viewModel.payoutMethods.value = emptyList()
        // An error already set by the payouts failure is kept.
        viewModel.error.value = viewModel.error.value
            ?: error.message
            ?: AppContextHolder.context?.runCatching {
                getString(R.string.error_unable_to_load_wallet_balance)
            }?.getOrNull()
            ?: "Unable to load wallet balance"
    }
    methodsResult.getOrNull()?.let { methods ->
        viewModel.transactions.value = methods
        val current = viewModel.selectedPayout.value
        // A selection missing from the new list moves to the default method, else to the first
        // one; an empty list leaves it null.
        if (methods.none { it.id == current }) {
            viewModel.selectedPayout.value =
                methods.firstOrNull { it.isDefault }?.id ?: methods.firstOrNull()?.id
        }
    }
    methodsResult.exceptionOrNull()?.let {
        viewModel.transactions.value = emptyList()
        viewModel.selectedPayout.value = null
    }
    viewModel.isLoading.value = false
}
