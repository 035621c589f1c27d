/*
 * When invoked, sends the stored latitude and longitude through the owner's
 * agreementsApi.updateLocation and returns that call's result.
 */
package app.tasks3

import app.model.GeoUpdateRequest

class AgreementRangeRequest(
    private val owner: TaskDetailViewModel2,
    private val latitude: Double,
    private val longitude: Double
) {
    suspend operator fun invoke() =
        owner.agreementsApi.updateLocation(
            GeoUpdateRequest(
                lat = latitude,
                lng = longitude
            )
        )
}
