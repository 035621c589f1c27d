package app.tasks3

import android.util.Log
import app.context.AppContextHolder

/**
 * Runs [action]; on success publishes [taskId] and clears the view model's cache, on failure
 * publishes the error message. The loading flag is reset in every case.
 */
internal suspend fun runActionCoroutine2(action: suspend () -> Result<*>, viewModel: TaskDetailViewModel2, taskId: String) {
    try {
        val result = action()
        if (result.isSuccess) {
            // On success the status receives the task id, not a message.
            viewModel.mutableStatus.value = taskId
            viewModel.loadTask()
        }
        val throwable = result.exceptionOrNull()
        if (throwable != null) {
            Log.w("TaskDetailVM", "Action failed", throwable)
            // The message comes from the exception first, then the localized string, then literal
            // text. A missing context or failed lookup gives the literal text.
            val msg = throwable.message ?: AppContextHolder.context?.let { ctx ->
                try { ctx.getString(R.string.json_error_occurred) } catch (_: Throwable) { "Action failed" }
            } ?: "Action failed"
            viewModel.mutableMessage.value = msg
        }
    } finally {
        viewModel.mutableRefreshing.value = false
    }
}
