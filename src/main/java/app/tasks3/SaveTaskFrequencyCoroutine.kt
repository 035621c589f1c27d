/*
 * Sends a task's new frequency as a JSON body. On success it reloads the tasks and then runs the
 * completion callback. On failure it stores the error text, or a localized fallback, but only if
 * no other message was set in the meantime, since compareAndSet writes only while the value is
 * still null.
 */
package app.tasks3

import app.network.ApiErrorMapper
import app.context.AppContextHolder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

private suspend fun TaskFormViewModel.saveTaskFrequency(taskId: String, frequency: String, onComplete: () -> Unit) {
    // Cleared first so that a later compareAndSet can write.
    _message.value = null
    val body: JsonObject = buildJsonObject {
        put("task_id", JsonPrimitive(taskId))
        put("frequency", JsonPrimitive(frequency))
    }
    ApiErrorMapper.safeCall {
        tasksApi.updateTaskFrequency(body)
    }
        .onSuccess {
            loadTasks()
            onComplete()
        }
        .onFailure {
            var message = it.message
            if (message == null) {
                // Localized fallback, used only when the application context is available
                val context = AppContextHolder.appContext
                message = "Failed to save"
                if (context != null) {
                    try {
                        message = context.getString(R.string.error_save)
                    } catch (e: Throwable) {
                    }
                }
            }
            _message.compareAndSet(null, message)
        }
}
