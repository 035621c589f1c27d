package app.helpers

import app.context.AppContextHolder
import app.network.ApiErrorMapper
import kotlin.math.min

private suspend fun HelpersViewModel.loadHelpersCollector() {
    // The loading indicator shows only for the first generation.
    if (generation == 1) loadingState.value = true
    errorState.value = null

    // detect if search is active
    val isSearching = queryState.value.isNotBlank() ||
        expertiseState.value.isNotEmpty() ||
        minRatingState.value > 0f ||
        sortState.value != HelperSortOption.DISTANCE

    // dynamic limit based on search state
    val limit = if (isSearching) 100 else min(generation * 25, 100)

    // Mentors and contractors take no page or limit, so paging is switched off before the call.
    val res = when (filterState.value) {
        HelperFilter.MENTORS -> {
            refreshingState.value = false
            ApiErrorMapper.safeCall { 
                helpersApi.getMentors()
            }
        }
        HelperFilter.ALL, HelperFilter.HELPERS -> {
            var lat: Double? = null
            var lng: Double? = null
            var cityName: String? = null
            var neighborhoodId: String? = null
            // If the user lookup fails, the search still runs with no location.
            val userRes = userRepository.getUser(forceRefresh = false)
            if (userRes.isSuccess) {
                val user = userRes.getOrThrow()
                // Blank values count as missing. The order is local context, active neighborhood,
                // home neighborhood, then profile city.
                cityName = user.localContext?.city?.takeIf { !it.isNullOrBlank() }
                    ?: user.activeNeighborhoodCity?.takeIf { !it.isNullOrBlank() }
                    ?: user.homeNeighborhoodCity?.takeIf { !it.isNullOrBlank() }
                    ?: user.city?.takeIf { !it.isNullOrBlank() }
                neighborhoodId = user.activeNeighborhoodId?.takeIf { !it.isNullOrBlank() }
                    ?: user.homeNeighborhoodId?.takeIf { !it.isNullOrBlank() }
                // Coordinates are sent only when no city is found. The array is read as longitude
                // then latitude, and any other size leaves both null.
                if (cityName == null) {
                    val coords = user.currentLocation?.coordinates
                    if (coords != null && coords.size == 2) {
                        lng = coords[0]
                        lat = coords[1]
                    }
                }
            }
            // A page of zero or below is sent as null.
            val searchPage = pageState.value.takeIf { it > 0 }
            ApiErrorMapper.safeCall {
                helpersApi.searchAvailableHelpers(
                    city = cityName,
                    lat = lat,
                    lng = lng,
                    page = searchPage,
                    neighborhoodId = neighborhoodId,
                    limit = limit
                )
            }
        }
        HelperFilter.CONTRACTORS -> {
            refreshingState.value = false
            ApiErrorMapper.safeCall { helpersApi.fetchPreferredHelpers(kind = "service_provider") }
        }
    }

    res.onSuccess { response ->
        helpersState.value = response.helpers
        val fetched = response.helpers.size
        val filter = filterState.value
        // Generation 2 gives a limit of 50, so 50 results keep paging on and 30 turn it off.
        // Generation 4 reaches 100 and stops.
        if (filter == HelperFilter.ALL || filter == HelperFilter.HELPERS) {
            // more pages only when not searching, below the cap, and a full page came back
            refreshingState.value =
                !(isSearching || limit >= 100 || fetched < limit)
        }
    }

    res.onFailure { e ->
        helpersState.value = emptyList()
        refreshingState.value = false
        errorState.value = e.message
            ?: runCatching { AppContextHolder.context?.getString(R.string.helpers_error_load) }.getOrNull()
            ?: "Failed to load helpers"
    }

    // Both flags are cleared after success and after failure.
    loadingState.value = false
    startedFlag = false
}
