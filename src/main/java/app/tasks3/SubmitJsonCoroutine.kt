/*
 * Sends req as the update for viewModel.taskId and returns the response unchanged.
 */
package app.tasks3

import kotlinx.serialization.json.JsonObject

suspend fun submitJsonCoroutine(viewModel: TaskDetailViewModel, req: JsonObject): TaskDetailResponse =
    viewModel.api.updateTask(viewModel.taskId, req)
