/*
 * Suspending call that declines offer offerId through the OffersViewModel's offers API and returns
 * the server's mutation status.
 */
package app.tasks3

import app.model.ApiResponse
import app.model.MutationStatus

internal class FetchDraftCoroutine(
    val viewModel: OffersViewModel,
    val offerId: String,
) : suspend () -> ApiResponse<MutationStatus> {

    override suspend fun invoke(): ApiResponse<MutationStatus> {
        return viewModel.offersApi.declineOffer(offerId)
    }
}
