/*
 * Exposes task summaries, direct invoices, a loading flag and an error message as read-only state
 * flows backed by private mutable ones. Loading starts from init and can be repeated with
 * loadTasks. It launches refreshDataCoroutine in viewModelScope, so the work is cancelled when the
 * view model is cleared.
 */
package app.tasks3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.DirectInvoiceApi
import app.api.TaskApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TasksViewModel(
    private val tasksApi: TaskApi,
    private val directInvoicesApi: DirectInvoiceApi,
) : ViewModel() {

    private val _tasks = MutableStateFlow<List<TaskSummary>>(emptyList())
    val tasks: StateFlow<List<TaskSummary>> = _tasks.asStateFlow()
    private val _directInvoices = MutableStateFlow<List<DirectInvoice>>(emptyList())
    val directInvoices: StateFlow<List<DirectInvoice>> = _directInvoices.asStateFlow()
    /**
     * Starts true because init launches a load at once, so the UI shows loading before any result
     * arrives.
     */
    private val _loading = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()
    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()

    init {
        loadTasks()
    }

    fun loadTasks() {
        viewModelScope.launch {
            refreshDataCoroutine()
        }
    }
}
