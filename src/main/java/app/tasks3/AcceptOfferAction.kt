/*
 * Accepts one offer through the owner's offersApi and raises acceptingId while the call runs. A
 * success clears acceptedOffer and refreshes the owner. A failure stores the error message in
 * acceptedOffer, falling back to a string resource or fixed English text.
 */
package app.tasks3

import app.context.AppContextHolder
import app.network.ApiErrorMapper

class AcceptOfferAction(
    private val owner: OffersViewModel,
    private val offerId: String,
) {
    suspend operator fun invoke() {
        owner.acceptingId.value = true
        ApiErrorMapper.safeCall { owner.offersApi.accept(offerId) }.fold(
            onSuccess = {
                owner.acceptedOffer.value = null
                owner.refresh()
            },
            onFailure = { exception ->
                owner.acceptedOffer.value = exception.message
                    ?: resourceOr(R.string.error_accept_offer, "Could not accept offer")
            },
        )
        owner.acceptingId.value = false
    }

    /**
     * Returns fallback when no context is held or getString throws.
     */
    private fun resourceOr(resId: Int, fallback: String): String {
        val ctx = AppContextHolder.context ?: return fallback
        return runCatching { ctx.getString(resId) }.getOrDefault(fallback)
    }
}
