/*
 * Calls tasksApi.deleteTask for the owner's taskId, read at invoke time, and returns its result.
 */
package app.tasks3

class FetchSuspendFunction(
    private val owner: TaskDetailViewModel2,
) {
    suspend operator fun invoke(): Any? =
        owner.tasksApi.deleteTask(owner.taskId)
}
