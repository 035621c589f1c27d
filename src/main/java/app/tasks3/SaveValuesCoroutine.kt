/*
 * Sends the values map to tasksApi.requestTask for the view model's taskId and returns the
 * mutation-status response.
 */
package app.tasks3

import app.model.ApiResponse
import app.model.MutationStatus

internal suspend fun saveValuesCoroutine(
    service: TaskDetailViewModel2,
    values: Map<String, String>,
): ApiResponse<MutationStatus> {
    return service.tasksApi.requestTask(service.taskId, values)
}
