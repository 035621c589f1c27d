package app.tasks3

/** Loads the tasks whose status is open or in progress. */
suspend fun openTasksLambda(owner: TasksViewModel2) = owner.tasksApi.listMyTasks("open,in_progress")
