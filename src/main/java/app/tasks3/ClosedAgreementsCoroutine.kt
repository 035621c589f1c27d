package app.tasks3

class ClosedAgreementsCoroutine(
    private val store: TasksViewModel,
) {
    suspend fun run(): Any? {
        // Requests tasks in any of the five listed statuses in one call.
        return this.store.tasksApi.listMyTasks(status="completed,cancelled,closed,expired,archived")
    }
}
