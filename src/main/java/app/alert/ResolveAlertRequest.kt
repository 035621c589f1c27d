/*
 * Sends the resolve request for one alert with a fixed resolution note.
 */
package app.alert

internal class ResolveAlertRequest(
    private val viewModel: AlertViewModel,
    private val alertId: String
) {
    suspend fun execute() = viewModel.api.resolveAlert(
        alertId, mapOf("resolution_note" to "resolved via app")
    )
}
