/*
 * Reposts a task through safeCall on the agreement view model. It reports the outcome through the
 * view model's status message, repost event stream and busy flag.
 */
package app.tasks3

import app.R
import app.context.AppContextHolder
import app.network.ApiErrorMapper.safeCall

internal class TaskActionLambda(private val context: AgreementViewModel) {

    /**
     * Reposts the task, shows the outcome as a status message and
     * clears the busy flag afterwards.
     */
    suspend operator fun invoke() {
        try {
            val result = safeCall { context.repostTask() }
            if (result.isSuccess) {
                val data = result.getOrThrow()
                // The text comes from the app context; if there is no context or the lookup
                // throws, the English literal is used.
                val fallback = AppContextHolder.appContext?.let { ctx ->
                    runCatching { ctx.getString(R.string.task_reposted_success) }.getOrNull()
                } ?: "Task reposted."
                context.statusMessage.value = fallback
                context.repostedTaskEvents.tryEmit(data.taskId)
            } else {
                result.exceptionOrNull()?.let { e ->
                    val fallback = AppContextHolder.appContext?.let { ctx ->
                        runCatching { ctx.getString(R.string.action_failed) }.getOrNull()
                    } ?: "Action failed"
                    // The failure's own message wins; the fallback text is only used when the
                    // message is null.
                    context.statusMessage.value = e.message ?: fallback
                }
            }
        } finally {
            // Runs in finally, so the busy flag is cleared even if a step throws or the coroutine
            // is cancelled.
            context.isBusy.value = false
        }
    }
}
