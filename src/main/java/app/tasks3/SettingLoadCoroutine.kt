package app.tasks3

/**
 * Claims the given slot on this view model's task and returns the API result unchanged.
 */
private suspend fun TaskDetailViewModel.claimTask(slotId: String): Result<String?> {
    return tasksApi.claimSlot(taskId, slotId)
}
