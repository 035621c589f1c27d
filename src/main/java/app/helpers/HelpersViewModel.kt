/*
 * Holds the helper list screen state as paired flows. Each internal MutableStateFlow can be
 * written by collaborators such as LoadHelpersCollector, while a read-only StateFlow is exposed to
 * the UI. Construction triggers a first load. Query and filter changes call reload, which resets
 * paging and starts a new collection in viewModelScope.
 */
package app.helpers

import app.api.HelperApi
import app.model.UserDocument
import app.session.UserCache
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class HelpersViewModel @Inject constructor(
    internal val helpersApi: HelperApi,
    internal val userRepository: UserCache
) : ViewModel() {
    internal val _helpers = MutableStateFlow<List<UserDocument>>(emptyList())
    val helpers: StateFlow<List<UserDocument>> = _helpers.asStateFlow()

    internal val _loading = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    internal val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()

    internal val _filter = MutableStateFlow(HelperCategory.ALL)
    val filter: StateFlow<HelperCategory> = _filter.asStateFlow()

    internal val _query = MutableStateFlow("")
    val query: StateFlow<String> = _query.asStateFlow()

    internal val _expertise = MutableStateFlow(emptySet<String>())
    val expertise: StateFlow<Set<String>> = _expertise.asStateFlow()

    internal val _minRating = MutableStateFlow(0f)
    val minRating: StateFlow<Float> = _minRating.asStateFlow()

    internal val _page = MutableStateFlow(0)
    val pageIndex: StateFlow<Int> = _page.asStateFlow()

    internal val _sort = MutableStateFlow(HelperSortOption.DISTANCE)
    val sortOrder: StateFlow<HelperSortOption> = _sort.asStateFlow()

    internal val _refreshing = MutableStateFlow(false)
    val refreshing: StateFlow<Boolean> = _refreshing.asStateFlow()

    /**
     * This is the page counter used for loading. It can be set only inside this class, and reload
     * resets it to 1.
     */
    var page = 1
        private set

    init { reload() }

    /**
     * Resets page to 1 and turns refreshing on before launching the collector, so every reload
     * starts from the first page with the refresh indicator already showing.
     */
    fun reload() {
        page = 1
        _refreshing.value = true
        viewModelScope.launch { LoadHelpersCollector(this@HelpersViewModel).run() }
    }

    private var hasMore = false

    fun updateQuery(value: String) {
        // For example, changing "" to "a" reloads, "a" to "ab" only updates _query, and "ab" to ""
        // reloads again. A whitespace-only query counts as blank.
        val previousBlank = _query.value.isBlank()
        _query.value = value
        // Only reload if the blank/non-blank state changed — otherwise just update state
        if (previousBlank != value.isBlank()) {
            reload()
        }
    }

    fun setFilter(category: HelperCategory) {
        // Choosing the category that is already selected returns early, so it neither writes the
        // flow nor reloads.
        if (_filter.value == category) return
        _filter.value = category
        reload()
    }
}
