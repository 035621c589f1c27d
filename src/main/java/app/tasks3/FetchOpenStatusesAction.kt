/*
 * Lists the current user's tasks with status open, scheduled or in progress, as a suspend
 * function.
 */
package app.tasks3

import app.model.ApiResponse
import app.model.TasksEnvelope

class FetchOpenStatusesAction(private val owner: TasksViewModel3) : suspend () -> ApiResponse<TasksEnvelope> {
    override suspend fun invoke() = owner.tasksApi.listMyTasks("open,scheduled,in_progress")
}
