package app.tasks3

internal suspend fun saveValuesCoroutine(
    service: TaskDetailViewModel2,
    values: Map<String, Any?>,
): Any {
    // The map goes out with the view model's current taskId; entries with null values are passed
    // along as they are.
    return service.tasksApi.requestTask(service.taskId, values)
}
