/*
 * Suspending call that returns the result of listMyRequests from the view model.
 */
package app.chat

private class RefreshCoroutine(
    private val viewModel: ChatViewModel,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return viewModel.taskRequestsApi.listMyRequests()
    }
}
