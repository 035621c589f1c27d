package app.tasks3

suspend fun FetchWithParamsSuspend(
    viewModel: TaskDetailViewModel2,
    taskId: String,
    data: Map<String, Any?>
): Any? {
    // Returns the API result unchanged. Exceptions from updateRequest propagate to the caller.
    return viewModel.taskRequestsApi.updateRequest(taskId, data)
}
