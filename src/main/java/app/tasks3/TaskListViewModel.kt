package app.tasks3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.TaskApi
import app.model.TaskDocument
import app.network.ApiErrorMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Open tasks for the tasks tab ("tasks?tab=&category="), filtered by category and a search text.
 * A newer load cancels the one before it.
 */
@HiltViewModel
class TaskListViewModel @Inject constructor(private val tasksApi: TaskApi) : ViewModel() {
    private val mutableTasks = MutableStateFlow<List<TaskDocument>>(emptyList())
    val tasks: StateFlow<List<TaskDocument>> = mutableTasks.asStateFlow()
    private val mutableLoading = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = mutableLoading.asStateFlow()
    private val mutableError = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = mutableError.asStateFlow()

    private var category: String? = null
    private var query: String = ""
    private var loadJob: Job? = null

    fun filterByCategory(value: String?) {
        category = value?.takeIf { it.isNotBlank() }
        refreshTasks()
    }

    fun search(value: String) {
        query = value
        refreshTasks()
    }

    fun refreshTasks() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            mutableLoading.value = true
            ApiErrorMapper.safeCall { tasksApi.listTasks("open", category, null, null, null, null, query.trim().ifBlank { null }, 50) }
                .also { ensureActive() } // safeCall turns the cancel by a newer load into a failure
                .onSuccess { mutableTasks.value = it.tasks; mutableError.value = null }
                .onFailure { mutableError.value = it.message }
            mutableLoading.value = false
        }
    }
}
