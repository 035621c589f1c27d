/*
 * Calls deleteAllSessions on the repository's users API and returns its result.
 */
package app.settings2

class FetchAllSessionsAction(private val repository: ExportViewModel) {
    suspend operator fun invoke() = repository.usersApi.deleteAllSessions()
}
