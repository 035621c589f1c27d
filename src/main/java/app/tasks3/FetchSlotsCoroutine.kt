/*
 * Suspending call that declines task request requestId and returns the response untyped.
 */
package app.tasks3

internal class FetchSlotsCoroutine(
    val viewModel: OffersViewModel,
    val requestId: String,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return viewModel.taskRequestsApi.declineRequest(requestId)
    }
}
