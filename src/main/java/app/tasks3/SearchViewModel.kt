package app.tasks3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.TaskApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SearchViewModel(private val tasksApi: TaskApi) : ViewModel() {
    private val _results = MutableStateFlow<List<Any>>(emptyList())
    val results: StateFlow<List<Any>> = _results.asStateFlow()

    private val _items = MutableStateFlow<List<Any>>(emptyList())
    val items: StateFlow<List<Any>> = _items.asStateFlow()

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()

    private var latestQuery = 0

    fun search(query: String, city: String?) {
        val trimmedQuery = query.trim()
        val requestId = ++latestQuery
        val cityValue = city

        if (trimmedQuery.isBlank() && cityValue.isNullOrBlank()) {
            _results.value = emptyList()
            return
        }

        viewModelScope.launch {
            _loading.value = true
            _error.value = null

            try {
                val response = tasksApi.searchTasks(query = trimmedQuery, city = cityValue)
                if (requestId != latestQuery) return@launch
                _results.value = response.results ?: emptyList()
                _items.value = response.items ?: response.results ?: emptyList()
            } catch (error: Exception) {
                if (requestId != latestQuery) return@launch
                _results.value = emptyList()
                _error.value = error.message ?: "Search failed"
            } finally {
                if (requestId == latestQuery) {
                    _loading.value = false
                }
            }
        }
    }
}
