package app.helpers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.TaskApi
import app.model.TaskDocument
import app.network.ApiErrorMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** Route "matching-tasks": open tasks that match my skills (DataLoader). */
@HiltViewModel
class TasksViewModel @Inject constructor(val tasksApi: TaskApi) : ViewModel() {
    private val _tasks = MutableStateFlow<List<TaskDocument>>(emptyList())
    val tasks = _tasks.asStateFlow()
    private val _loading = MutableStateFlow(true)
    val loading = _loading.asStateFlow()
    private val _error = MutableStateFlow<String?>(null)
    val error = _error.asStateFlow()

    init { load() }

    fun load() {
        viewModelScope.launch {
            _loading.value = true
            _error.value = null
            ApiErrorMapper.safeCall { DataLoader(this@TasksViewModel).load() }
                .onSuccess { _tasks.value = it.tasks }
                .onFailure { _error.value = it.message }
            _loading.value = false
        }
    }
}
