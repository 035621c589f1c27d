/*
 * Calls revokeSession on the repository's users API with sessionId.
 */
package app.settings2

class TerminateSessionAction(
    private val repository: ExportViewModel,
    private val sessionId: String,
) {
    suspend operator fun invoke() = repository.usersApi.revokeSession(sessionId)
}
