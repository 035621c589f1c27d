/*
 * Searches open tasks and exposes results, items, loading and error as StateFlows. Each call takes
 * a new request id, and only the latest id may write state, so slower earlier requests are
 * discarded.
 */
package app.tasks3

import app.model.TaskDocument
import app.network.ApiErrorMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.TaskApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SearchViewModel @Inject constructor(private val tasksApi: TaskApi) : ViewModel() {
    private val _results = MutableStateFlow<List<TaskDocument>>(emptyList())
    val results: StateFlow<List<TaskDocument>> = _results.asStateFlow()

    private val _items = MutableStateFlow<List<TaskDocument>>(emptyList())
    val items: StateFlow<List<TaskDocument>> = _items.asStateFlow()

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()

    private var latestQuery = 0

    fun search(query: String, city: String?) {
        val trimmedQuery = query.trim()
        // The id is bumped even for blank input, which makes any request still in flight stale.
        val requestId = ++latestQuery
        val cityValue = city

        // When both inputs are blank, the network is skipped and results are cleared; the error is
        // left unchanged.
        if (trimmedQuery.isBlank() && cityValue.isNullOrBlank()) {
            _results.value = emptyList()
            _loading.value = false
            return
        }

        viewModelScope.launch {
            _loading.value = true
            _error.value = null

            try {
                val response = ApiErrorMapper.safeCall {
                    // A blank city or query is sent as null; the status "open" and the limit of 50
                    // are fixed.
                    tasksApi.listTasks("open", null, cityValue?.trim()?.ifBlank { null }, null, null, null, trimmedQuery.ifBlank { null }, 50)
                }.getOrThrow()
                // Example: "ca" gets id 1, then "cat" gets id 2; when the reply for id 1 arrives,
                // latestQuery is 2, so it is ignored.
                if (requestId != latestQuery) return@launch
                _results.value = response.tasks
                _items.value = response.tasks
            } catch (error: Exception) {
                if (requestId != latestQuery) return@launch
                _results.value = emptyList()
                _error.value = error.message ?: "Search failed"
            } finally {
                // Only the latest request clears loading, so an earlier one finishing first leaves
                // it set.
                if (requestId == latestQuery) {
                    _loading.value = false
                }
            }
        }
    }
}
