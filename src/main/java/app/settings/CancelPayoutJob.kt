/*
 * Cancels one payout through ApiErrorMapper.safeCall and posts the outcome to viewModel.message.
 * On success it shows a localized confirmation and calls refresh. On failure it shows the error's
 * own message, or a localized failure title when that message is null.
 */
package app.settings

import app.R
import app.context.AppContextHolder
import app.network.ApiErrorMapper

internal class CancelPayoutJob(
    private val viewModel: PayoutViewModel,
    private val payoutId: String,
) {
    suspend fun run() {
        val result = ApiErrorMapper.safeCall { CancelPayoutRequest(viewModel, payoutId).invoke() }
        result.onSuccess {
            val context = AppContextHolder.appContext
            // The literal stays in place when there is no context or getString throws.
            var text = "Payout cancelled"
            if (context != null) {
                try {
                    text = context.getString(R.string.dialog_payout_cancelled_message)
                } catch (e: Throwable) {
                }
            }
            viewModel.message.value = text
            viewModel.refresh()
        }
        result.onFailure { error ->
            var text = error.message
            if (text == null) {
                val context = AppContextHolder.appContext
                text = "Failed to cancel payout"
                if (context != null) {
                    try {
                        text = context.getString(R.string.payout_status_failed_title)
                    } catch (e: Throwable) {
                    }
                }
            }
            viewModel.message.value = text
        }
        // This runs after both branches, so isSubmitting clears on success and on failure alike.
        viewModel.isSubmitting.value = false
    }
}
