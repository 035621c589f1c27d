package app.tasks3

class FetchOpenStatusesAction(private val owner: TasksViewModel3) {
    /**
     * The three statuses go as one comma-separated string, not as separate values.
     */
    suspend operator fun invoke() = owner.tasksApi.listMyTasks("open,scheduled,in_progress")
}
