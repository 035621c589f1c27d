/*
 * Loads the full task detail for the view model's task and agreement ids and raises the loading
 * flag around the call. A loaded task is stored and passed with its agreement to StatusUpdater. A
 * failure clears the task and stores an error message.
 */
package app.tasks3

import android.content.Context
import app.context.AppContextHolder
import app.network.ApiErrorMapper

class TaskLoader(
    private val viewModel: TaskDetailViewModel2
) {
    suspend operator fun invoke() {
        viewModel.mutableLoading.value = true
        ApiErrorMapper.safeCall {
            viewModel.tasksApi.getTaskDetailFull(viewModel.taskId, viewModel.agreementId)
        }
            .onSuccess { task ->
                viewModel.mutableTask.value = task
                StatusUpdater(task.agreement, viewModel)
            }
            .onFailure { error ->
                viewModel.mutableTask.value = null
                // The task was cleared just before, so an earlier task is not shown beside the
                // error. The text falls back from the exception message to the resource, then to
                // the literal default.
                viewModel.mutableError.value = error.message ?: run {
                    val context: Context? = AppContextHolder.context
                    var message = "Failed to load task"
                    if (context != null) {
                        try {
                            message = context.getString(R.string.task_detail_load_failed)
                        } catch (e: Throwable) {
                            // keep the default text if the resource lookup fails
                        }
                    }
                    message
                }
            }
        // This runs after whichever handler ran, so the flag drops on both success and failure.
        viewModel.mutableLoading.value = false
    }
}
