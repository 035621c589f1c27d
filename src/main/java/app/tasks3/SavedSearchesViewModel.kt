/*
 * Holds the saved-search state as StateFlows and changes it through reload, save, run and delete,
 * each launched in viewModelScope. init starts reload, which runs again after a successful save.
 * reload lets one list request run at a time, uses a counter to ignore outdated responses, and
 * repeats when a newer call came in meanwhile. After each list load, the open detail and the
 * selection are matched against the fresh list by id. save uses its own flag to refuse overlapping
 * submissions.
 */
package app.tasks3

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.SavedSearchApi
import app.model.CreateSavedSearchRequest
import app.model.SavedSearchDocument
import app.model.SavedSearchParams
import app.model.TaskDocument
import app.network.ApiErrorMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

@HiltViewModel
class SavedSearchesViewModel @Inject constructor(
    val savedSearchesApi: SavedSearchApi,
    @ApplicationContext val context: Context,
) : ViewModel() {

    // Single-flight and sequence tracking
    private val inFlight = AtomicBoolean(false)
    /**
     * Incremented by every reload() call, including calls that lose the in-flight check, so a
     * finishing load can tell that a newer request arrived.
     */
    val requestCounter = AtomicLong(0)

    // State flows
    internal val _searches = MutableStateFlow<List<SavedSearchDocument>>(emptyList())
    val searches: StateFlow<List<SavedSearchDocument>> = _searches.asStateFlow()

    /**
     * Starts true because init launches the first load at once.
     */
    private val _isLoading = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    internal val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()

    private val _message = MutableStateFlow<String?>(null)
    val message: StateFlow<String?> = _message.asStateFlow()

    internal val _selected = MutableStateFlow<SavedSearchDocument?>(null)
    val selected: StateFlow<SavedSearchDocument?> = _selected.asStateFlow()

    private val _detail = MutableStateFlow<SavedSearchDocument?>(null)
    val detail: StateFlow<SavedSearchDocument?> = _detail.asStateFlow()

    internal val _pending = MutableStateFlow<String?>(null)
    val pending: StateFlow<String?> = _pending.asStateFlow()

    init {
        reload()
    }

    fun reload() {
        // The id is taken before launching, so each call claims a number even when its coroutine
        // then returns at the lock.
        val currentId = requestCounter.incrementAndGet()

        viewModelScope.launch {
            // Acquire the in-flight lock
            if (!inFlight.compareAndSet(false, true)) {
                // Suppose call 1 is running when call 2 arrives: call 2 returns here. When call 1
                // finishes, the counter reads 2, so its result is discarded and it calls reload(),
                // which runs as call 3.
                return@launch
            }

            _isLoading.value = true
            // Clears the previous error so a retried load does not keep showing it.
            _error.value = null

            ApiErrorMapper.safeCall {
                savedSearchesApi.listSavedSearches()
            }
                .onSuccess { envelope ->
                    val documents = envelope.searches
                    // Discard stale response (sequence check)
                    if (requestCounter.get() != currentId) {
                        // Only this lambda is left, so _isLoading and the lock are still reset
                        // below even for a stale result.
                        return@onSuccess
                    }

                    _searches.value = documents

                    // Reconcile selected state
                    if (_detail.value != null || _selected.value != null) {
                        // Only the detail id drives this step; if only _selected is set, nothing
                        // here changes.
                        val detailId = _detail.value?.id

                        if (detailId != null) {
                            val refreshed = documents.find { it.id == detailId }

                            if (refreshed != null) {
                                // Detail item still exists — refresh detail
                                _detail.value = refreshed
                                // _selected follows the refreshed copy so both flows hold the same
                                // instance.
                                _selected.value = refreshed
                            } else {
                                // Detail item no longer in list — close detail sheet
                                _detail.value = null
                            }
                        }
                    }
                }
                .onFailure { throwable ->
                    if (requestCounter.get() != currentId) {
                        return@onFailure
                    }

                    val msg = throwable.message ?: run {
                        // Resource text when it can be read, otherwise the built-in default
                        var fallback = "Failed to load saved searches."
                        val ctx: Context? = context
                        if (ctx != null) {
                            try {
                                fallback = ctx.getString(R.string.saved_searches_load_failed)
                            } catch (ignored: Throwable) {
                            }
                        }
                        fallback
                    }

                    _error.value = msg
                    // On failure the list is emptied, so the error shows with no entries rather
                    // than an outdated list.
                    _searches.value = emptyList()
                }

            // Reached after either handler, stale or not, so loading ends and the lock can be
            // reused.
            _isLoading.value = false
            // Released before the counter check; otherwise the reload() below would find the lock
            // held and return at once.
            inFlight.set(false)
            // A reload() dropped while this load ran is carried out now.
            if (requestCounter.get() != currentId) reload()
        }
    }

    /** Saving in flight; the tasks a run found; the id being deleted. */
    val saving = java.util.concurrent.atomic.AtomicBoolean(false)
    /**
     * Stays null until the first successful run; a later failed run keeps the earlier results.
     */
    val _results = MutableStateFlow<List<TaskDocument>?>(null)
    val results: StateFlow<List<TaskDocument>?> = _results.asStateFlow()

    /** Saves the search for [query] under [name]; the list reloads after. */
    fun save(name: String, query: String) {
        // A save started while another is pending returns at once; the flag is cleared only after
        // the launched call ends.
        if (!saving.compareAndSet(false, true)) return
        // The name and query are trimmed, and a blank query is sent as null, so "  " becomes null.
        val request = CreateSavedSearchRequest(name.trim(), SavedSearchParams(query = query.trim().ifBlank { null }), false, null)
        viewModelScope.launch {
            ApiErrorMapper.safeCall { SubmitRequestCoroutine(this@SavedSearchesViewModel, request).run() }
                .onSuccess { _message.value = context.getString(R.string.saved_search_saved); reload() }
                .onFailure { _error.value = it.message ?: context.getString(R.string.saved_searches_load_failed) }
            // Cleared after either outcome so the next save can go ahead.
            saving.set(false)
        }
    }

    fun run(search: SavedSearchDocument) {
        // Set before the request, so selected holds the search even when the fetch fails.
        _selected.value = search
        viewModelScope.launch {
            // The failure handler stores it.message directly, so a throwable without a message
            // sets _error to null.
            ApiErrorMapper.safeCall { FetchQuery(this@SavedSearchesViewModel, search.id)() }
                .onSuccess { _results.value = it.tasks }
                .onFailure { _error.value = it.message }
        }
    }

    fun delete(id: String) {
        // Only hands the id to taskRemovalJob; nothing in this method reloads the list or changes
        // the flows.
        viewModelScope.launch { taskRemovalJob(id) }
    }
}
