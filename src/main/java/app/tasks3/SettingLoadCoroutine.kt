/*
 * Claims the given slot for the view model's task through the API.
 */
package app.tasks3

import app.model.ApiResponse
import app.model.MutationStatus

private suspend fun TaskDetailViewModel2.claimTask(slotId: String): ApiResponse<MutationStatus> {
    return tasksApi.claimSlot(taskId, slotId)
}
