/*
 * Holds the recurring task list and its loading, error, message and filter flows, each exposed
 * read-only beside its mutable source. Loading starts in init through TaskListLoader. Create,
 * pause, resume and delete all go through change, which runs the server call, reloads the whole
 * list and then records any failure.
 */
package app.tasks3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.RecurringTaskApi
import app.api.TaskApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.network.ApiErrorMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

@HiltViewModel
class TaskFormViewModel2 @Inject constructor(val api: RecurringTaskApi, val tasksApi: TaskApi) : ViewModel() {
    val mutableTasks = MutableStateFlow<List<RecurringTaskRow>>(emptyList())
    val tasks: StateFlow<List<RecurringTaskRow>> = mutableTasks.asStateFlow()
    val mutableLoading = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = mutableLoading.asStateFlow()
    val mutableError = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = mutableError.asStateFlow()
    val mutableMessage = MutableStateFlow<String?>(null)
    val message: StateFlow<String?> = mutableMessage.asStateFlow()
    val mutableFilters = MutableStateFlow<List<SourceTaskOption>>(emptyList())
    val filters: StateFlow<List<SourceTaskOption>> = mutableFilters.asStateFlow()

    init {
        loadTasks()
    }

    fun loadTasks() {
        viewModelScope.launch { TaskListLoader(this@TaskFormViewModel2).load() }
    }

    /**
     * This updates only the local list, with no server call. The row whose id matches is rebuilt
     * with its fourth constructor value set to the opposite of active; if no id matches, the list
     * keeps the same rows.
     */
    fun updateTask(id: String, active: Boolean) {
        mutableTasks.value = mutableTasks.value.map { task ->
            if (task.id == id) RecurringTaskRow(task.id, task.title, task.cadence, !active) else task
        }
    }

    /** Runs one change on the server, then reloads the list; a failure goes to error. */
    private fun change(call: suspend () -> Result<*>) {
        viewModelScope.launch {
            val result = call()
            // The reload runs whether or not the call succeeded, and it finishes before the
            // failure message is written, so the error text is set after whatever the loader
            // writes.
            TaskListLoader(this@TaskFormViewModel2).load()
            result.onFailure { mutableError.value = it.message }
        }
    }

    /** Repeats the task [taskId] at [frequency] ("daily", "weekly", "biweekly" or "monthly"). */
    fun create(taskId: String, frequency: String) = change {
        // The request body is the JSON object {"task_id": taskId, "frequency": frequency}, which
        // SubmitJsonCoroutine2 sends.
        val body = buildJsonObject { put("task_id", JsonPrimitive(taskId)); put("frequency", JsonPrimitive(frequency)) }
        ApiErrorMapper.safeCall { SubmitJsonCoroutine2(this, body)() }
    }

    fun pause(id: String) = change { ApiErrorMapper.safeCall { FetchRecurringTask(this, id)() } }

    fun resume(id: String) = change { ApiErrorMapper.safeCall { api.resumeRecurringTask(id) } }

    fun delete(id: String) = change { ApiErrorMapper.safeCall { deleteTask(this, id) } }
}
