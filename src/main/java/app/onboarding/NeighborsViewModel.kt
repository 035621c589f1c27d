/*
 * Holds the neighbor list state: users, a loading flag and an error message, each exposed
 * read-only over a mutable flow. An empty search is loaded once at construction. After that, each
 * new query value starts a search that cancels the previous job, so only the latest request writes
 * the state.
 */
package app.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.UserApi
import app.network.ApiErrorMapper.safeCall
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.context.AppContextHolder
import app.model.UserDocument
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/* ================= NEIGHBOR VM ================= */
@HiltViewModel
class NeighborsViewModel @Inject constructor(
    internal val usersApi: UserApi
) : ViewModel() {

    internal val _neighbors =
        MutableStateFlow<List<UserDocument>>(emptyList())
    val neighbors = _neighbors.asStateFlow()

    internal val _loading = MutableStateFlow(true)
    val loading = _loading.asStateFlow()

    internal val _error = MutableStateFlow<String?>(null)
    val error = _error.asStateFlow()

    val query = MutableStateFlow("")

    private var searchJob: Job? = null

    init {
        searchJob = viewModelScope.launch {
            loadNeighbors("")
        }
        viewModelScope.launch {
            // drop(1) skips the query's initial empty value, which the launch above already loads,
            // so startup does not fetch twice.
            query.drop(1).collect { search() }
        }
    }

    private suspend fun loadNeighbors(q: String) {
        _loading.value = true
        _error.value = null
        val result = safeCall { usersApi.searchUsers(q, 50) }
        // safeCall turns the cancel by a newer search into a failure; that search owns the state.
        currentCoroutineContext().ensureActive()
        result
            .onSuccess { _neighbors.value = it.users }
            .onFailure { e ->
                _neighbors.value = emptyList()
                // The message falls back from the exception's text to the localized string, when
                // an app context exists and the lookup succeeds, and then to a fixed English text.
                _error.value = e.message
                    ?: AppContextHolder.appContext?.let {
                        runCatching { it.getString(R.string.failed_to_load_neighbors) }.getOrNull()
                    }
                    ?: "Failed to load neighbors"
            }
        // A cancelled search never gets here, so the loading flag stays with the search that
        // replaced it.
        _loading.value = false
    }

    fun search() {
        val term = query.value.trim()
        searchJob?.cancel()
        // Because of the trim, "  " and "" both load with an empty term.
        searchJob = if (term.isBlank()) {
            viewModelScope.launch { loadNeighbors("") }
        } else {
            viewModelScope.launch { loadNeighbors(term) }
        }
    }
}
