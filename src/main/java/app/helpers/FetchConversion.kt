/*
 * Asks the API for the fee breakdown of amount, in the currency the view model holds at call time.
 */
package app.helpers

import app.model.ApiResponse
import app.model.FeeBreakdownResponse

internal class FetchConversion(
    private val viewModel: ConverterViewModel,
    private val amount: Double
) {
    suspend operator fun invoke(): ApiResponse<FeeBreakdownResponse> {
        val requestCurrency = viewModel.currencyState.value
        return viewModel.helpersApi.getFeeBreakdown(amount, requestCurrency)
    }
}
