/*
 * Requests the tasks whose status is one of five listed values, sent as one comma-separated string
 * through tasksApi.
 */
package app.tasks3

import app.model.ApiResponse
import app.model.TasksEnvelope

class StatusChecker(private val session: TasksViewModel3) {
    suspend operator fun invoke(): ApiResponse<TasksEnvelope> {
        return session.tasksApi.listMyTasks("completed,cancelled,closed,expired,archived")
    }
}
