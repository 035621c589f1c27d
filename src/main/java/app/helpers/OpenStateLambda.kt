/*
 * Suspending no-argument function returning the tasksApi.listMyTasks result for the "open"
 * argument.
 */
package app.helpers

class OpenStateLambda(
    private val viewModel: HelperProfileViewModel
) : suspend () -> List<BookingTask> {
    override suspend fun invoke(): List<BookingTask> {
        return viewModel.tasksApi.listMyTasks("open")
    }
}
