/*
 * Loads one page of helpers for the selected category and publishes the list, error text and
 * loading and refreshing flags. Helper searches use a city, a neighborhood or coordinates from the
 * user's profile. The limit grows with the page until the 100 cap, and _refreshing stays true only
 * while more pages can follow.
 */
package app.helpers

import app.context.AppContextHolder
import app.network.ApiErrorMapper
import kotlin.math.min

class LoadHelpersCollector(private val viewModel: HelpersViewModel) {
    suspend fun run() = with(viewModel) { load() }
}

private suspend fun HelpersViewModel.load() {
    // The loading indicator shows only for the first page.
    if (page == 1) _loading.value = true
    _error.value = null

    // detect if search is active
    val isSearching = _query.value.isNotBlank() ||
        _expertise.value.isNotEmpty() ||
        _minRating.value > 0f ||
        _sort.value != HelperSortOption.DISTANCE

    // dynamic limit based on search state
    val limit = if (isSearching) 100 else min(page * 25, 100)

    // Mentor and contractor lists have no paging, so _refreshing is cleared before their calls.
    val res = when (_filter.value) {
        HelperCategory.MENTORS -> {
            _refreshing.value = false
            ApiErrorMapper.safeCall { 
                helpersApi.getMentors()
            }
        }
        HelperCategory.ALL, HelperCategory.HELPERS -> {
            var lat: Double? = null
            var lng: Double? = null
            var cityName: String? = null
            var neighborhoodId: String? = null
            val userRes = userRepository.getUser(false)
            if (userRes.isSuccess) {
                val user = userRes.getOrThrow()
                // The first non-blank city wins, tried from local context through active and home
                // neighborhood to the profile city.
                cityName = user.localContext?.city?.takeIf { !it.isNullOrBlank() }
                    ?: user.activeNeighborhoodCity?.takeIf { !it.isNullOrBlank() }
                    ?: user.homeNeighborhoodCity?.takeIf { !it.isNullOrBlank() }
                    ?: user.city?.takeIf { !it.isNullOrBlank() }
                neighborhoodId = user.activeNeighborhoodId?.takeIf { !it.isNullOrBlank() }
                    ?: user.homeNeighborhoodId?.takeIf { !it.isNullOrBlank() }
                // Coordinates are used only when no city was found, with the first element taken
                // as longitude and the second as latitude.
                if (cityName == null) {
                    val coords = user.currentLocation?.coordinates
                    if (coords != null && coords.size == 2) {
                        lng = coords[0]
                        lat = coords[1]
                    }
                }
            }
            // A page of zero or less is sent as null.
            val searchPage = _page.value.takeIf { it > 0 }
            ApiErrorMapper.safeCall {
                helpersApi.searchAvailableHelpers(cityName, lat, lng, searchPage, neighborhoodId, limit)
            }
        }
        HelperCategory.CONTRACTORS -> {
            _refreshing.value = false
            ApiErrorMapper.safeCall { helpersApi.getPreferredHelpers() }
        }
    }

    res.onSuccess { response ->
        _helpers.value = response.helpers
        val fetched = response.helpers.size
        val filter = _filter.value
        // For other categories _refreshing keeps the false set before the call.
        if (filter == HelperCategory.ALL || filter == HelperCategory.HELPERS) {
            // more pages only when not searching, below the cap, and a full page came back
            _refreshing.value =
                !(isSearching || limit >= 100 || fetched < limit)
        }
    }

    res.onFailure { e ->
        _helpers.value = emptyList()
        _refreshing.value = false
        // The exception message is preferred, then the localized string, then a fixed English
        // fallback if no context or resource is available.
        _error.value = e.message
            ?: runCatching { AppContextHolder.context?.getString(R.string.helpers_error_load) }.getOrNull()
            ?: "Failed to load helpers"
    }

    // Cleared on both outcomes, even though only page 1 set it.
    _loading.value = false
}
