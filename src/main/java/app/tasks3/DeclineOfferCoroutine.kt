/*
 * Runs one offer decline as a suspend function over a coroutine scope: it raises the owner's
 * selected flag, awaits the wrapped fetch through safeCall, then on success clears the error and
 * refreshes, or on failure stores a message, and lowers the flag after either outcome.
 */
package app.tasks3

import app.context.AppContextHolder
import app.util.safeCall
import kotlinx.coroutines.CoroutineScope

class DeclineOfferCoroutine(
    private val owner: OffersViewModel,
    private val offerId: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.mutableSelected.value = true
        val result = safeCall(FetchDraftCoroutine(owner, offerId, null))
        result.onSuccess {
            owner.mutableError.value = null
            owner.refresh()
        }
        result.exceptionOrNull()?.let { error ->
            // Falls back to the localized text, then to a fixed message.
            owner.mutableError.value = error.message
                ?: runCatching { AppContextHolder.appContext?.getString(R.string.offer_decline_failed) }.getOrNull()
                ?: "Could not decline offer"
        }
        owner.mutableSelected.value = false
    }
}
