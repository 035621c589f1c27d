/*
 * Sends the update map for taskId through the view model's task requests API.
 */
package app.tasks3

import kotlinx.serialization.json.JsonElement

suspend fun FetchWithParamsSuspend(
    viewModel: TaskDetailViewModel2,
    taskId: String,
    data: Map<String, JsonElement>
): Any? {
    return viewModel.taskRequestsApi.updateRequest(taskId, data)
}
