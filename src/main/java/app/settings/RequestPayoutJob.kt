/*
 * Submits one payout request for a PayoutViewModel and reports the outcome through its message
 * flow. isSubmitting stays raised for the whole call. A success posts a confirmation and calls
 * refresh(); a failure posts the server message or a fallback.
 */
package app.settings

import app.network.ApiErrorMapper
import app.context.AppContextHolder

class RequestPayoutJob(
    private val viewModel: PayoutViewModel,
    private val amount: Double,
    private val currency: String,
    private val description: String,
) {
    suspend fun run() {
        viewModel.isSubmitting.value = true
        try {
            val result = ApiErrorMapper.safeCall {
                viewModel.payoutsApi.requestPayout(
                    PayoutRequest(
                        amount = amount,
                        currency = currency,
                        description = description.takeIf { it.isNotBlank() },
                    ),
                )
            }
            result.onSuccess {
                // Localized text when a context is available, English text otherwise
                var text = "Payout requested"
                val appContext = AppContextHolder.context
                if (appContext != null) {
                    try {
                        text = appContext.getString(2131888071)
                    } catch (e: Throwable) {
                    }
                }
                viewModel.message.value = text
                // Reloads payouts, balance, methods and transactions after the confirmation is
                // posted.
                viewModel.refresh()
            }.onFailure { err ->
                var text = err.message
                // Only a failure without its own message uses the fallback; a throwing lookup
                // keeps the English text.
                if (text == null) {
                    text = "Failed to request payout"
                    val appContext = AppContextHolder.context
                    if (appContext != null) {
                        try {
                            text = appContext.getString(2131886918)
                        } catch (e: Throwable) {
                        }
                    }
                }
                viewModel.message.value = text
            }
        } finally {
            // In finally, so the flag drops even when the call throws or the coroutine is
            // cancelled.
            viewModel.isSubmitting.value = false
        }
    }
}
