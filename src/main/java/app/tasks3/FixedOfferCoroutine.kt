/*
 * Counters an agreement's offer with fixed-mode pay of the given amount and currency and returns
 * the API's response as is; no failure is caught here, so any exception reaches the caller.
 */
package app.tasks3

import app.model.CreateOfferRequest
import app.model.TaskComp

internal class FixedOfferCoroutine(
    private val apiOwner: OffersViewModel,
    private val agreementId: String,
    private val rate: Double,
    private val currency: String
) {
    suspend operator fun invoke(): Any? {
        return apiOwner.offersApi.counterOffer(
            agreementId = agreementId,
            CreateOfferRequest(
                comp = TaskComp(
                    mode = "fixed",
                    amount = rate,
                    currency = currency,
                )
            )
        )
    }

}
