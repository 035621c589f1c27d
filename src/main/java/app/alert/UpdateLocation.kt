/*
 * Posts latitude and longitude for one alert. Either value may be null and is put into the map
 * unchanged.
 */
package app.alert

internal class UpdateLocation(
    private val viewModel: AlertViewModel,
    private val alertId: String,
    private val lat: Double?,
    private val lng: Double?
) {
    suspend fun execute() =
        viewModel.api.updateAlertLocation(
            alertId,
            mapOf("lat" to lat, "lng" to lng)
        )
}
