/*
 * Wraps one location-resolve request as an invocable object, sending the coordinates fixed at
 * construction to the locationApi of the given view model.
 */
package app.tasks3

import app.model.ApiResponse
import app.model.LocationResolveRequest
import app.model.LocationResolveResponse

class PriceRefresher(
    private val repository: TaskFormViewModel,
    private val latitude: Double,
    private val longitude: Double
) {
    suspend operator fun invoke(): ApiResponse<LocationResolveResponse> {
        return repository.locationApi.resolveLocation(
            LocationResolveRequest(lat = latitude, lng = longitude)
        )
    }
}
