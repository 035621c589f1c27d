package app.tasks3

/** Requests completion of [TaskDetailViewModel2.taskId] and returns the result. */
suspend fun TaskDetailViewModel2.requestCompletion() =
    tasksApi.requestTaskCompletion(taskId)
