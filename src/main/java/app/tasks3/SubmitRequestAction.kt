/*
 * Claims the task with a proposal message and a contact method. The call is wrapped in
 * ApiErrorMapper.safeCall, so failures come back as a result rather than being thrown.
 */
package app.tasks3

import app.network.ApiErrorMapper

internal class SubmitRequestAction(
    private val viewModel: TaskDetailViewModel2,
    private val message: String,
    private val contactMethod: String,
) {
    suspend operator fun invoke() =
        ApiErrorMapper.safeCall {
            // Uses the selected provider's price label. It falls back to the response's price
            // range when no provider matches or the label is null, so the amount sent may still be
            // null.
            val priceLabel = viewModel.workerResponse.value?.providers
                ?.find { it.id == viewModel.selectedProviderId.value }?.displayPriceLabel
                ?: viewModel.workerResponse.value?.amountPriceRange
            viewModel.tasksApi.claimTask(
                taskId = viewModel.taskId,
                body = mapOf(
                    "claimed" to true,
                    "proposal_message" to message,
                    "proposal_amount" to priceLabel,
                    "proposal_currency" to viewModel.estimatedCurrency.value,
                    "contact_phone_hidden" to true,
                    "contact_method" to contactMethod,
                )
            )
        }
}
