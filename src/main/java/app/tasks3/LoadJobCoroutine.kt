/*
 * Suspend call that accepts the offer with jobId through the view model's quickOffersApi and
 * returns the raw response.
 */
package app.tasks3

import app.model.ApiResponse
import app.model.MutationStatus

class LoadJobCoroutine(
    private val service: QuickOffersViewModel,
    private val jobId: String,
) : suspend () -> ApiResponse<MutationStatus> {
    override suspend fun invoke(): ApiResponse<MutationStatus> =
        service.quickOffersApi.acceptOffer(jobId)
}
