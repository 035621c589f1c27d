/*
 * Requests the user's tasks filtered to five closed-state statuses, sent as one comma-separated
 * list.
 */
package app.tasks3

import app.model.ApiResponse
import app.model.TasksEnvelope

class ClosedAgreementsCoroutine(
    private val store: TasksViewModel3,
) {
    suspend fun run(): ApiResponse<TasksEnvelope> {
        return this.store.tasksApi.listMyTasks("completed,cancelled,closed,expired,archived")
    }
}
