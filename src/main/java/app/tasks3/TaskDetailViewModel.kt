/*
 * Holds the state of one task's detail screen as read-only StateFlows backed by private mutable
 * flows. The task is identified by the taskId read from the saved state. Loading starts once when
 * the view model is constructed and can be repeated by calling loadTask.
 */
package app.tasks3

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.TaskApi
import app.model.Task
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TaskDetailViewModel(
    private val tasksApi: TaskApi,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * A missing taskId becomes an empty string, which makes loadTask return without doing
     * anything.
     */
    private val taskId: String = savedStateHandle.get<String>("taskId") ?: ""

    private val mutableTask = MutableStateFlow<Task?>(null)
    val task: StateFlow<Task?> = mutableTask.asStateFlow()

    private val mutableStatus = MutableStateFlow(TaskStatus.Idle)
    val status: StateFlow<TaskStatus.Idle> = mutableStatus.asStateFlow()

    private val mutableAttachments = MutableStateFlow<List<String>>(emptyList())
    val attachments: StateFlow<List<String>> = mutableAttachments.asStateFlow()

    private val mutableLoading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = mutableLoading.asStateFlow()

    init {
        loadTask()
    }

    fun loadTask() {
        if (taskId.isBlank()) return

        viewModelScope.launch {
            LoadCardCoroutine(this@TaskDetailViewModel)
        }
    }
}
