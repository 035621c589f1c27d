package app.tasks3

import app.model.ApiResponse
import app.model.TasksEnvelope

/** My tasks that are over: completed, closed, cancelled or expired. */
class FetchTaskHistory(private val owner: TasksViewModel3) : suspend () -> ApiResponse<TasksEnvelope> {
    override suspend fun invoke() = owner.tasksApi.listMyTasks("completed,closed,cancelled,expired")
}
