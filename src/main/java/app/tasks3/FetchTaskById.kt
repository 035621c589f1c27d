/*
 * Cancels the task request for the owner's taskId through tasksApi.
 */
package app.tasks3

class FetchTaskById(
    private val owner: TaskDetailViewModel2,
) {
    suspend operator fun invoke() = owner.tasksApi.cancelTaskRequest(owner.taskId)
}
