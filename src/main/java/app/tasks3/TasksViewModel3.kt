package app.tasks3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.R
import app.api.DirectInvoiceApi
import app.api.TaskApi
import app.context.AppContextHolder
import app.model.TaskComp
import app.model.TaskDocument
import app.network.ApiErrorMapper.safeCall
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TasksViewModel3 @Inject constructor(
    val tasksApi: TaskApi,
    val directInvoicesApi: DirectInvoiceApi
) : ViewModel() {
    val activeTasks = MutableStateFlow<List<TaskDocument>>(emptyList())
    val taskHistory = MutableStateFlow<List<TaskDocument>>(emptyList())
    val loading = MutableStateFlow(true)
    val activeTasksError = MutableStateFlow<String?>(null)
    val historyError = MutableStateFlow<String?>(null)

    /**
     * Loading starts on creation and is cancelled together with viewModelScope.
     */
    init {
        viewModelScope.launch { refreshData() }
    }

    /** Loads again: a tab shown once more keeps its view model, while its tasks may have moved on. */
    fun refresh() {
        viewModelScope.launch { refreshData() }
    }

    /**
     * Active tasks load first, then both history sources.
     */
    internal suspend fun refreshData() {
        val activeResult = safeCall(FetchOpenStatusesAction(this))
        if (activeResult.isSuccess) {
            // A null response becomes an empty list; tasks without a title are dropped.
            activeTasks.value = activeResult.getOrNull()
                ?.tasks
                ?.filterNot { it.title.isNullOrBlank() }
                .orEmpty()
            activeTasksError.value = null
        }
        // On failure the previous active tasks stay visible; only the error changes.
        activeResult.exceptionOrNull()?.let {
            activeTasksError.value = it.message
                ?: runCatching { AppContextHolder.appContext?.getString(R.string.wallet_error_active_tasks) }.getOrNull()
                ?: "Failed to load active tasks"
        }

        val taskHistoryResult = safeCall { StatusChecker(this)() }
        val paidHistoryResult = safeCall(FetchPaidRequestAction(this))
        // History counts as failed only when both sources fail; otherwise whatever loaded is shown
        // and the error cleared.
        if (taskHistoryResult.isFailure && paidHistoryResult.isFailure) {
            historyError.value = taskHistoryResult.exceptionOrNull()?.message
                ?: paidHistoryResult.exceptionOrNull()?.message
                ?: runCatching { AppContextHolder.appContext?.getString(R.string.wallet_error_history) }.getOrNull()
                ?: "Failed to load task history"
        } else {
            // Invoice payouts are in cents, so 1250 becomes 12.5; paidAt, else createdAt, becomes
            // the creation time.
            val tasks = taskHistoryResult.getOrNull()?.tasks.orEmpty().filterNot { it.title.isNullOrBlank() }
            // Paid direct invoices are shown in the history as paid tasks.
            val direct = paidHistoryResult.getOrNull()
                ?.invoices
                .orEmpty()
                .map { invoice ->
                    TaskDocument(
                        id = invoice.id,
                        title = invoice.description,
                        comp = TaskComp(
                            mode = "paid",
                            amount = invoice.helperPayoutCents / 100.0,
                            currency = invoice.currency
                        ),
                        createdAt = invoice.paidAt ?: invoice.createdAt,
                        expiresAt = invoice.expiresAt
                    )
                }
            // Tasks and invoices are merged before sorting, so both kinds interleave in one order.
            taskHistory.value = (tasks + direct).sortedByDescending { it.createdAt }
            historyError.value = null
        }
        loading.value = false
    }
}
