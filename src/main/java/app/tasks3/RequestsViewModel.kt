/*
 * Holds the current user's task requests for display and exposes each private mutable flow through
 * a read-only StateFlow. Construction triggers one load, and refreshRequests repeats it on
 * viewModelScope. Each load goes through ApiErrorMapper.safeCall. A successful response replaces
 * the list, a failure may clear the list and set an error message, and the loading flag is cleared
 * after either outcome.
 */
package app.tasks3

import app.model.TaskDetailDocument
import app.model.TaskRequestDocument
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.TaskApi
import app.api.TaskRequestApi
import app.context.AppContextHolder
import app.network.ApiErrorMapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class RequestsViewModel @Inject constructor(
    internal val taskRequestsApi: TaskRequestApi,
    private val tasksApi: TaskApi,
) : ViewModel() {
    private val requests = MutableStateFlow<List<TaskRequestDocument>>(emptyList())
    val requestsState: StateFlow<List<TaskRequestDocument>> = requests.asStateFlow()
    val isLoading = MutableStateFlow(true)
    val isLoadingState: StateFlow<Boolean> = isLoading.asStateFlow()
    private val error = MutableStateFlow<String?>(null)
    val errorState: StateFlow<String?> = error.asStateFlow()
    private val detail = MutableStateFlow<TaskDetailDocument?>(null)
    val detailState: StateFlow<TaskDetailDocument?> = detail.asStateFlow()

    init {
        refreshRequests()
    }

    fun refreshRequests() {
        viewModelScope.launch { fetchRequests(showLoading = false) }
    }

    /**
     * With showLoading false, which refreshRequests passes, a failure empties the list and sets
     * error. With true, a failure leaves both unchanged. A success does not reset an earlier
     * error.
     */
    internal suspend fun fetchRequests(showLoading: Boolean) {
        ApiErrorMapper.safeCall { taskRequestsApi.listMyRequests() }.fold(
            onSuccess = { response ->
                requests.value = response.requests
            },
            onFailure = { exception ->
                if (!showLoading) {
                    requests.value = emptyList()
                    error.value = exception.message
                        ?: resourceOr(R.string.error_load_requests, "Failed to load requests")
                }
            },
        )
        // Cleared on both outcomes, so the first load ends the initial true state.
        isLoading.value = false
    }

    private fun resourceOr(resId: Int, fallback: String): String {
        val ctx = AppContextHolder.context ?: return fallback
        return runCatching { ctx.getString(resId) }.getOrDefault(fallback)
    }
}
