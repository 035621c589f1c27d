/*
 * Suspend function object that sends an offer through UpdateHelperJob and updates the profile view
 * model's offer state. isSendingOffer is true for the whole call and is reset at the end, whatever
 * the outcome. Success hides the form, shows a localized confirmation and emits a navigation event
 * to the returned conversation. Failure keeps the form shown and displays the error text or a
 * localized fallback.
 */
package app.helpers

import app.network.ApiErrorMapper
import app.context.AppContextHolder
import kotlinx.coroutines.CoroutineScope

class SendOfferLambda(
    private val viewModel: HelperProfileViewModel,
    private val offerId: String,
    private val note: String,
    private val price: Double?,
    private val currency: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Set before the request so the UI can block a second send while this one runs.
        viewModel.isSendingOffer.value = true
        val result = ApiErrorMapper.safeCall { UpdateHelperJob(viewModel, offerId, note, price, currency).run() }

        result.onSuccess { response ->
            viewModel.showOfferForm.value = false
            val appContext = AppContextHolder.appContext
            var msg = "Offer sent"
            if (appContext != null) {
                try {
                    msg = appContext.getString(R.string.offer_sent_message)
                } catch (e: Throwable) {
                    // Keep the fallback text
                }
            }
            viewModel.offerMessage.value = msg
            // Navigation goes to the conversation id returned by the request.
            viewModel.navigationEvent.value = ConversationVisible(response.conversationId)
        }

        result.onFailure { error ->
            viewModel.showOfferForm.value = true
            var msg = error.message
            if (msg == null) {
                val appContext = AppContextHolder.appContext
                msg = "Failed to send offer"
                if (appContext != null) {
                    try {
                        msg = appContext.getString(R.string.offer_failed_message)
                    } catch (e: Throwable) {
                        // Keep the fallback text
                    }
                }
            }
            viewModel.offerMessage.value = msg
        }

        // Reached after both branches, since neither returns early.
        viewModel.isSendingOffer.value = false
    }
}
