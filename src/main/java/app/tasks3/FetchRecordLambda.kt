package app.tasks3

/**
 * Loads the task with the owner's task id through its tasks API.
 */
internal suspend fun fetchRecord(owner: app.tasks3.TaskDetailViewModel2): Any = owner.tasksApi.getTaskDetail(owner.taskId)
