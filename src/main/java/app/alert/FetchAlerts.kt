/*
 * Fetches the alert list through the view model's API client.
 */
package app.alert

internal class FetchAlerts(
    private val viewModel: AlertViewModel
) {
    suspend fun execute() = viewModel.api.getAlerts()
}
