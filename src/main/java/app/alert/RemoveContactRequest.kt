/*
 * Sends the delete request for one contact id through the view model's API client.
 */
package app.alert

internal class RemoveContactRequest(
    private val viewModel: AlertViewModel,
    private val contactId: String
) {
    suspend fun execute() = viewModel.api.deleteContact(contactId)
}
