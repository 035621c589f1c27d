package app.tasks3

import kotlinx.serialization.json.JsonObject

// Sends the JSON body for this task through the tasks API.
internal suspend fun fetchJsonSuspend(repository: TaskDetailViewModel, body: JsonObject): JsonObject =
    repository.tasksApi.updateTask(repository.taskId, body)
