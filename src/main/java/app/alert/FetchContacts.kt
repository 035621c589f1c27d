/*
 * Fetches the emergency contact list through the view model's API client.
 */
package app.alert

internal class FetchContacts(
    private val viewModel: AlertViewModel
) {
    suspend fun execute() = viewModel.api.getContacts()
}
