/*
 * Calls disconnectApp on the repository's users API with sessionId.
 */
package app.settings2

class FetchSessionDetailsAction(private val repository: ExportViewModel, private val sessionId: String) {
    suspend operator fun invoke() = repository.usersApi.disconnectApp(sessionId)
}
