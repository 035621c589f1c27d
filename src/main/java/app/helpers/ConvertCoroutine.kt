/*
 * Runs one fee-breakdown conversion for ConverterViewModel and writes the outcome back into that
 * model's flows. It raises the loading flag and clears the old error, calls FetchConversion
 * through ApiErrorMapper.safeCall, then stores either the breakdown or the failure message. Each
 * write checks that requestId still equals the model's requestCounter, so a request that has been
 * superseded leaves the state untouched.
 */
package app.helpers

import app.network.ApiErrorMapper

internal class ConvertCoroutine(
    private val viewModel: ConverterViewModel,
    private val requestId: Int,
    private val amount: Double
) {
    suspend operator fun invoke() {
        viewModel.loadingState.value = true
        viewModel.errorState.value = null

        // Only the most recent request may update the state.
        ApiErrorMapper.safeCall { FetchConversion(viewModel, amount)() }
            .onSuccess { breakdown ->
                if (requestId == viewModel.requestCounter) {
                    // The currency comes from the response, and FetchConversion reads
                    // currencyState, so the next request uses the currency the server returned.
                    viewModel.currencyState.value = breakdown.currency
                    viewModel.convertedState.value = FeeBreakdownData(
                        amount = breakdown.taskAmount,
                        helperPayout = breakdown.helperPayout,
                        platformFee = breakdown.platformFee,
                        guaranteeFee = breakdown.guaranteeFee,
                        communityFundFee = breakdown.communityFundFee,
                        processingFee = breakdown.processingFee,
                        taxes = breakdown.tax,
                        buyerTotal = breakdown.buyerTotal,
                        currency = breakdown.currency,
                        buyerTier = breakdown.buyerSubscriptionTier,
                    )
                }
            }
            .onFailure { e ->
                if (requestId == viewModel.requestCounter) {
                    viewModel.errorState.value = e.message
                }
            }

        // Only the newest request clears loading. For example, request 1 finishes after convert
        // has moved the counter to 2; since 1 != 2, loading stays true until request 2 ends.
        if (requestId == viewModel.requestCounter) {
            viewModel.loadingState.value = false
        }
    }
}
