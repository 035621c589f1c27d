package app.tasks3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.RecurringTaskApi
import app.api.TaskApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Holds the recurring task list and the form's loading, error, message and filter state.
 */
class TaskFormViewModel(val api: RecurringTaskApi, val tasksApi: TaskApi) : ViewModel() {
    val mutableTasks = MutableStateFlow<List<RecurringTask>>(emptyList())
    val tasks: StateFlow<List<RecurringTask>> = mutableTasks.asStateFlow()
    /**
     * Starts true because init launches the first load at construction.
     */
    val mutableLoading = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = mutableLoading.asStateFlow()
    val mutableError = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = mutableError.asStateFlow()
    val mutableMessage = MutableStateFlow<String?>(null)
    val message: StateFlow<String?> = mutableMessage.asStateFlow()
    val mutableFilters = MutableStateFlow<List<String>>(emptyList())
    val filters: StateFlow<List<String>> = mutableFilters.asStateFlow()

    init {
        loadTasks()
    }

    fun loadTasks() {
        // Launched in viewModelScope, so the load is cancelled when the view model is cleared.
        viewModelScope.launch(block = TaskFormViewModel3(this))
    }

    /**
     * Changes only the local list, not the server. An unknown id leaves every task unchanged, and
     * duplicate ids all change.
     */
    fun updateTask(id: String, active: Boolean) {
        mutableTasks.value = mutableTasks.value.map { task ->
            if (task.id == id) RecurringTask(task.id, task.title, task.cadence, active) else task
        }
    }
}
