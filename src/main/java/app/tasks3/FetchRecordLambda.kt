package app.tasks3

/**
 * Loads the task with the owner's task id through its tasks API.
 */
internal suspend fun fetchRecord(owner: app.tasks3.TaskDetailViewModel): Any = owner.tasksApi.getTask(owner.taskId)
