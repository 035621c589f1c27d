package app.tasks3

/**
 * The status filter is sent as one comma-separated string.
 */
internal class FetchActiveTasksLambda(private val base: InvoiceViewModel) {

    /**
     * Lists the tasks that are open, scheduled or in progress.
     */
    suspend operator fun invoke() = base.tasksApi.listMyTasks("open,scheduled,in_progress")
}
