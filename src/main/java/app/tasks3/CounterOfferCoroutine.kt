/*
 * Sends a fixed-amount counter-offer for one offer and reports the outcome through the detail view
 * model's message flow. The saving flag is true for the whole request. On success it shows a sent
 * text, calls onSent, then reloads the task. On failure it shows the error's own message or a
 * generic text.
 */
package app.tasks3

import android.content.Context
import app.model.CreateOfferRequest
import app.model.TaskComp
import app.network.ApiErrorMapper.safeCall as safeApiCall
import app.context.AppContextHolder
import kotlinx.coroutines.CoroutineScope

internal class CounterOfferCoroutine(
    val viewModel: TaskDetailViewModel2,
    val offerId: String,
    val amount: Double,
    val currency: String,
    val onSent: () -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableSaving.value = true
        val result = safeApiCall { viewModel.offersApi.counterOffer(offerId, CreateOfferRequest(comp = TaskComp(mode = "fixed", amount = amount, currency = currency))) }
        result.onSuccess {
            val context: Context? = AppContextHolder.appContext
            var text = "Counter-offer sent"
            // Without an application context, or if the resource lookup throws, the English
            // fallback assigned just above stays as the message.
            if (context != null) {
                try {
                    text = context.getString(R.string.counter_offer_sent)
                } catch (e: Throwable) {
                    // keep the built-in text
                }
            }
            viewModel.mutableMessage.value = text
            onSent()
            viewModel.loadTask()
        }
        result.onFailure { e ->
            var text = e.message
            // The localized failure text is used only when the error carries no message of its
            // own.
            if (text == null) {
                val context: Context? = AppContextHolder.appContext
                text = "Could not send counter-offer"
                if (context != null) {
                    try {
                        text = context.getString(R.string.counter_offer_failed)
                    } catch (e1: Throwable) {
                        // keep the built-in text
                    }
                }
            }
            viewModel.mutableMessage.value = text
        }
        // This runs after both result branches, so saving is cleared on success and on failure
        // alike.
        viewModel.mutableSaving.value = false
    }
}
