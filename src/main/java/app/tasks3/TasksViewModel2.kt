/*
 * Holds the task-list screen state in private mutable flows, each exposed as a read-only
 * StateFlow. A refresh starts as soon as the view model is created.
 */
package app.tasks3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.api.TaskApi

class TasksViewModel2(private val tasksApi: TaskApi) : ViewModel() {

    /**
     * Internal StateFlow for the list of tasks.
     */
    private val tasksMutable = MutableStateFlow<List<TaskOverview>>(emptyList())
    val tasks = tasksMutable.asStateFlow()

    /**
     * Loading state.
     */
    private val loadingMutable = MutableStateFlow(true)
    /**
     * Starts as true, so observers see a loading state from construction on.
     */
    val loading = loadingMutable.asStateFlow()

    /**
     * Error message, if any.
     */
    private val errorMutable = MutableStateFlow<String?>(null)
    val error = errorMutable.asStateFlow()

    /**
     * Status message for UI feedback.
     */
    private val statusMessage = MutableStateFlow<String?>(null)
    val statusMessageFlow: StateFlow<String?> = statusMessage.asStateFlow()

    /**
     * Creating the view model starts a refresh, without any call from the UI.
     */
    init {
        refreshTasks()
    }

    fun refreshTasks() {
        // The refresh runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {

        }
    }

}
