/*
 * Calls tasksApi.unclaimSlot with the view model's taskId and offerId, returning its result.
 */
package app.tasks3

class OfferSubmitAction(
    private val viewModel: TaskDetailViewModel2
) {
    suspend operator fun invoke(offerId: String) =
        viewModel.tasksApi.unclaimSlot(viewModel.taskId, offerId)
}
