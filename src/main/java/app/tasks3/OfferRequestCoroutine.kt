/*
 * Runs OfferSubmitCoroutine under safeCall. On success it refreshes the task through updateTask;
 * on failure it puts the error's message into the view model's message state.
 */
package app.tasks3

import app.model.MutationStatus
import app.network.ApiErrorMapper.safeCall

internal class OfferRequestCoroutine(
    private val viewModel: TaskFormViewModel2,
    private val offerId: String
) {
    suspend operator fun invoke() {
        val callResult = safeCall {
            OfferSubmitCoroutine(viewModel, offerId)()
        }
        if (callResult.isSuccess) {
            val it = callResult.getOrNull() as MutationStatus
            TaskFormViewModel2.updateTask(viewModel, offerId, false)
        }
        val error = callResult.exceptionOrNull()
        if (error != null) {
            viewModel.message.value = error.message
        }
    }

}
