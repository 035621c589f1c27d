/*
 * Looks up an area for a coordinate through PriceRefresher and writes the outcome into form state:
 * location fields when an area is usable, a message otherwise.
 */
package app.tasks3

import app.R
import app.context.AppContextHolder

// Resolves an area from the given coordinates and fills in the location fields of the form.
internal suspend fun TaskFormViewModel.resolveLocationArea(lat: Double, lng: Double) {
    val result = safeCall(PriceRefresher(this, lat, lng))
    val fallbackError = "We couldn't determine an area from your location. Enter one manually."
    // The area prefers the nested neighborhood name, then neighborhoodName, then city.
    result.onSuccess { resp ->
        val area = resp.neighborhood?.name ?: resp.neighborhoodName ?: resp.city
        if (!area.isNullOrBlank()) {
            // Each field changes only for a non-blank trimmed value, so the others keep their
            // earlier values.
            resp.city?.trim()?.let { if (it.isNotEmpty()) checkboxSelected = it }
            resp.region?.trim()?.let { if (it.isNotEmpty()) locationCountry = it }
            if (!resp.neighborhoodId.isNullOrBlank()) locationCode = resp.neighborhoodId
            locationArea.value = area
        } else {
            locationMessage.value = runCatching { AppContextHolder.appContext?.getString(R.string.location_picker_error_manual) }.getOrNull()
                ?: fallbackError
        }
    }.onFailure { error ->
        locationMessage.value = error.message
            ?: runCatching { AppContextHolder.appContext?.getString(R.string.location_picker_error_manual) }.getOrNull()
            ?: fallbackError
    }
    // Reached after either branch, so fetching ends on success and on failure alike.
    locationFetching.value = false
}
