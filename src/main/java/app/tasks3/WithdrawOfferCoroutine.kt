/*
 * Withdraws an offer through the view model's api, toggling busy around the call and reporting the
 * outcome through the toast state. Toast text comes from string resources when a context is
 * available, otherwise it falls back to fixed English text.
 */
package app.tasks3

import android.content.Context
import app.network.ApiErrorMapper

private suspend fun withdrawOffer(
    owner: OffersViewModel,
    offerId: String,
) {
    owner.busy.value = true
    val result = ApiErrorMapper.safeCall {
                    owner.api.withdrawOffer(offerId)
                }
    if (result.isSuccess) {
                    val context: Context? = Strings.context
                    var text = "Offer withdrawn."
                    if (context != null) {
                        // Catching the lookup failure keeps the fallback text so the toast still
                        // shows.
                        try {
                            text = context.getString(R.string.todo_label_411)
                        } catch (e: Throwable) {
                            // Resource lookup failed; keep the fallback text.
                        }
                    }
                    owner.toast.value = text
                    // The refresh runs only on success, after the toast is set.
                    owner.launchRefresh()
    }
    result.exceptionOrNull()?.let { throwable ->
                    var message = throwable.message
                    // The resource message is used only when the throwable carries no message of
                    // its own.
                    if (message == null) {
                        val context: Context? = Strings.context
                        message = "Could not withdraw offer"
                        if (context != null) {
                            try {
                                message = context.getString(R.string.msg_could_not_withdraw_offer)
                            } catch (e: Throwable) {
                                // Resource lookup failed; keep the fallback text.
                            }
                        }
                    }
                    owner.toast.value = message
    }
    owner.busy.value = false
}
