/*
 * Suspending call that declines offer offerId through the TaskDetailViewModel2's offers API and
 * returns the mutation status.
 */
package app.tasks3

import app.model.ApiResponse
import app.model.MutationStatus

internal class FetchTaskCoroutine(
    val viewModel: TaskDetailViewModel2,
    val offerId: String,
) : suspend () -> ApiResponse<MutationStatus> {

    override suspend fun invoke(): ApiResponse<MutationStatus> {
        return viewModel.offersApi.declineOffer(offerId)
    }
}
