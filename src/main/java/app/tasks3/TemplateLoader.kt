/*
 * Loads the open tasks into the view model, managing its loading and error state around the call.
 */
package app.tasks3

import app.context.AppContextHolder
import app.model.TaskDocument
import app.network.ApiErrorMapper

internal class TemplateLoader(
    private val viewModel: TasksViewModel2,
) {
    suspend fun load(): Unit {
        // The error is cleared before the request, so a failed reload never leaves the previous
        // message showing alongside the new result.
        viewModel.loadingMutable.value = true
        viewModel.errorMutable.value = null
        // Tasks with a blank title are dropped before being published.
        ApiErrorMapper.safeCall { viewModel.tasksApi.openTasks() }
            .onSuccess { envelope -> viewModel.tasksMutable.value = envelope.tasks.filterNot<TaskDocument> { it.title.isBlank() } }
            .onFailure {
                var message = it.message
                if (message == null) {
                    // Without an exception message, use the localized fallback when a context is available.
                    val context = AppContextHolder.context
                    message = "Failed to load"
                    if (context != null) {
                        try {
                            // A failed resource lookup is swallowed, so the English fallback
                            // message stays in place.
                            message = context.getString(2131886861)
                        } catch (e: Throwable) {
                        }
                    }
                }
                viewModel.errorMutable.value = message
            }
        // Runs after either outcome, so loading is cleared on success and failure alike.
        viewModel.loadingMutable.value = false
    }
}
