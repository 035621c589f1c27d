/*
 * Holds the editable state of a booking and availability form as state flows: weekly hour slots
 * per weekday, per-date overrides, a duration value and unit, and a neighbourhood location found
 * by text search or device position. Every edit to slots, overrides, duration or unit calls
 * scheduleAutoSave. While isAutoSaveEnabled is true, that call cancels any pending AutoSaveJob and
 * launches a new one, so only the latest launched job is left uncancelled. Loading starts from
 * init through LoadDataJob. The companion's buildSummary turns the conflict counts returned by a
 * save into one localized message, which SaveLambda shows.
 */
package app.helpers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.HelperApi
import app.api.NeighborhoodApi
import app.api.UserApi
import app.model.BookingConflictSummary
import app.model.DayOverride
import app.model.NeighborhoodDocument
import app.context.AppContextHolder
import app.network.ApiErrorMapper
import app.session.UserCache
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

@HiltViewModel
class BookingFormViewModel @Inject constructor(
    val usersApi: UserApi,
    val helpersApi: HelperApi,
    val neighborhoodsApi: NeighborhoodApi,
    val userRepository: UserCache,
) : ViewModel() {

    /**
     * Last AutoSaveJob launched; kept so the next scheduleAutoSave can cancel it before starting
     * another.
     */
    var saveDebounceJob: Job? = null

    /**
     * False at construction, so edits made before something turns it on never launch a save.
     */
    var isAutoSaveEnabled = false

    var pendingRequests = 0

    /**
     * Mutable flows are public because helper classes such as SaveLambda write _saveStatus,
     * _errorMessage and _isEditing directly.
     */
    val _saveStatus = MutableStateFlow<SaveStatus>(SaveStatus.Idle)
    val saveStatus: StateFlow<SaveStatus> = _saveStatus.asStateFlow()

    val _loadState = MutableStateFlow<LoadState>(LoadState.Loading)
    val loadState: StateFlow<LoadState> = _loadState.asStateFlow()

    val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = _errorMessage.asStateFlow()

    val mutex = Mutex()

    val _isEditing = MutableStateFlow(false)
    val isEditing: StateFlow<Boolean> = _isEditing.asStateFlow()

    val _availabilityStatus = MutableStateFlow("available")
    val availabilityStatus: StateFlow<String> = _availabilityStatus.asStateFlow()

    // One empty slot set per weekday key
    val _recurringSlots = MutableStateFlow<Map<String, Set<Int>>>(weekdays.associateWith { emptySet<Int>() })
    /**
     * Hours run 0..23, as onSelectAllHours shows; toggleSlot and setDay always assign a new map
     * rather than mutating the current one, so collectors receive each change.
     */
    val recurringSlots: StateFlow<Map<String, Set<Int>>> = _recurringSlots.asStateFlow()

    val _bookedSlots = MutableStateFlow<Map<String, Set<Int>>>(emptyMap())
    val bookedSlots: StateFlow<Map<String, Set<Int>>> = _bookedSlots.asStateFlow()

    /**
     * Defaults to 5 with unit "day"; null means the last typed text was not a whole number.
     */
    val _durationValue = MutableStateFlow<Int?>(5)
    val durationValue: StateFlow<Int?> = _durationValue.asStateFlow()

    val _durationUnit = MutableStateFlow("day")
    val durationUnit: StateFlow<String> = _durationUnit.asStateFlow()

    val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    val _searchQuery = MutableStateFlow("")
    val searchQuery: StateFlow<String> = _searchQuery.asStateFlow()

    /**
     * Region and id have no read-only flows here; populateForm sets both from the chosen
     * neighbourhood.
     */
    val _neighborhoodRegion = MutableStateFlow<String?>(null)

    val _neighborhoodId = MutableStateFlow<String?>(null)

    val _selectedIds = MutableStateFlow<List<String>>(emptyList())
    val selectedIds: StateFlow<List<String>> = _selectedIds.asStateFlow()

    val _filterApplied = MutableStateFlow(false)
    val filterApplied: StateFlow<Boolean> = _filterApplied.asStateFlow()

    // Date (yyyy-MM-dd) -> hours added to or removed from that day's weekly hours
    val _dayOverrides = MutableStateFlow<Map<String, DayOverride>>(emptyMap())
    val dayOverrides: StateFlow<Map<String, DayOverride>> = _dayOverrides.asStateFlow()

    // Neighbourhoods found for the typed location
    val _results = MutableStateFlow<List<NeighborhoodDocument>>(emptyList())
    val results: StateFlow<List<NeighborhoodDocument>> = _results.asStateFlow()

    init {
        loadData()
    }

    fun loadData() {
        // Set before launching so observers see Loading even before LoadDataJob starts running.
        _loadState.value = LoadState.Loading
        viewModelScope.launch(block = LoadDataJob(this))
    }

    fun search() {
        // The trimmed query is captured now; text typed after this call does not change this
        // search.
        val query = _searchQuery.value.trim()
        viewModelScope.launch(block = SearchJob(this, query))
    }

    fun scheduleAutoSave() {
        if (!isAutoSaveEnabled) return
        saveDebounceJob?.cancel()
        saveDebounceJob = viewModelScope.launch(block = AutoSaveJob(this))
    }

    fun populateForm(neighborhood: NeighborhoodDocument, triggerSearch: Boolean) {
        // Falls back from name to city, then to an empty string when both are null.
        _searchQuery.value = neighborhood.name ?: neighborhood.city ?: ""
        _neighborhoodRegion.value = neighborhood.region
        _neighborhoodId.value = neighborhood.id
        // Selections made for a previous location are dropped whenever a new neighbourhood fills
        // the form.
        _selectedIds.value = emptyList()
        if (triggerSearch) {
            search()
        }
    }

    fun toggleSlot(hour: Int, day: String) {
        // Copies both the map and the day's set; toggling 9 on a day holding {9, 10} leaves {10},
        // and toggling 11 gives {9, 10, 11}. A day key missing from the map starts from an empty
        // set.
        val current = _recurringSlots.value.toMutableMap()
        val daySlots = current[day]?.toMutableSet() ?: mutableSetOf()
        if (daySlots.contains(hour)) {
            daySlots.remove(hour)
        } else {
            daySlots.add(hour)
        }
        current[day] = daySlots
        _recurringSlots.value = current
        scheduleAutoSave()
    }

    fun onQueryChange(text: String) {
        _searchQuery.value = text
    }

    /**
     * Separate from search(): this job only feeds the suggestion list in _results.
     */
    private var queryJob: Job? = null

    /** Neighbourhoods matching the typed location; under two characters there is nothing to look up. */
    fun onQueryChanged(query: String) {
        // The earlier lookup is cancelled first, so even a too-short query stops it.
        queryJob?.cancel()
        // "  a " trims to "a", length 1, so the list is emptied and nothing is requested.
        if (query.trim().length < 2) {
            _results.value = emptyList()
            return
        }
        queryJob = viewModelScope.launch {
            // Asks for at most 20 matches; on failure the previous results stay as they were.
            ApiErrorMapper.safeCall { neighborhoodsApi.searchNeighborhoods(query.trim(), null, 20) }
                .onSuccess { _results.value = it.neighborhoods }
        }
    }

    /** The neighbourhood nearest to the device becomes the listing location; [updatedMsg] tells it was set. */
    fun searchNearby(latitude: Double, longitude: Double, updatedMsg: String) {
        _isLoading.value = true
        viewModelScope.launch {
            // Requests one neighbourhood; the first, if any, fills the form and triggers search()
            // for it, and the message is set only then.
            ApiErrorMapper.safeCall { neighborhoodsApi.getNearbyNeighborhoods(latitude, longitude, 1) }
                .onSuccess { found ->
                    found.neighborhoods.firstOrNull()?.let { populateForm(it, true); _errorMessage.value = updatedMsg }
                }
                .onFailure { _errorMessage.value = it.message }
            // Runs after either outcome, so the loading flag is cleared whether the call succeeded
            // or failed.
            _isLoading.value = false
        }
    }

    private fun setDay(day: String, hours: Set<Int>) {
        // Adding a pair replaces that day's whole set instead of merging into it.
        _recurringSlots.value = _recurringSlots.value + (day to hours)
        scheduleAutoSave()
    }

    /**
     * Replaces the day's hours with all 24, whatever was selected before.
     */
    fun onSelectAllHours(day: String) = setDay(day, (0..23).toSet())

    fun saveDayOverride(day: String, added: Set<Int>, removed: Set<Int>) {
        // Hours are stored sorted; saving again for the same date replaces the earlier override
        // instead of merging, e.g. added {14, 9} becomes [9, 14].
        _dayOverrides.value = _dayOverrides.value + (day to DayOverride(added.sorted(), removed.sorted()))
        scheduleAutoSave()
    }

    /** Maximum distance; text that is no number leaves it empty. */
    fun onCountChange(text: String) {
        // Trims first, so " 12 " gives 12, while "12h" or "" gives null.
        _durationValue.value = text.trim().toIntOrNull()
        scheduleAutoSave()
    }

    fun onResponseTimeChange(value: String) {
        _durationUnit.value = value
        scheduleAutoSave()
    }

    companion object {

        /** Builds the "Saved. ..." text listing bookings and claims affected by a save, or null if none. */
        @JvmStatic
        fun buildSummary(viewModel: BookingFormViewModel, summary: BookingConflictSummary?): String? {
            // A null summary yields null, so the caller clears the message.
            if (summary == null) return null
            val parts = ArrayList<String>()

            val cancelled = summary.cancelledAgreements
            // Example with fallback texts: cancelled 2, released 0, needsReview 1 gives "Saved. 2
            // bookings cancelled, 1 booking needs review.", since zero counts add no part.
            if (cancelled > 0) {
                val template = if (cancelled == 1) {
                    localizedString(2131886272, "%1\$d booking cancelled")
                } else {
                    localizedString(2131886271, "%1\$d bookings cancelled")
                }
                parts.add(String.format(template, summary.cancelledAgreements))
            }

            val released = summary.releasedClaims
            if (released > 0) {
                val template = if (released == 1) {
                    localizedString(2131886276, "%1\$d claim released")
                } else {
                    localizedString(2131886275, "%1\$d claims released")
                }
                parts.add(String.format(template, summary.releasedClaims))
            }

            val needingReview = summary.needsReview
            if (needingReview > 0) {
                val template = if (needingReview == 1) {
                    localizedString(2131886274, "%1\$d booking needs review")
                } else {
                    localizedString(2131886273, "%1\$d bookings need review")
                }
                parts.add(String.format(template, summary.needsReview))
            }

            // All three counts at zero or below also yield null, so a save with no conflicts shows
            // no message.
            if (parts.isEmpty()) return null
            val joined = parts.joinToString(", ")
            return String.format(localizedString(2131886290, "Saved. %1\$s."), joined)
        }

        // Resource text, or the fallback when no context is available or the lookup fails
        private fun localizedString(resId: Int, fallback: String): String {
            // With no application context, the English fallback is returned without trying a
            // lookup.
            val context = AppContextHolder.appContext ?: return fallback
            return try {
                context.getString(resId)
            } catch (e: Throwable) {
                fallback
            }
        }
    }
}
