/*
 * Calls deleteAllSessions through FetchAllSessionsAction and applies the result to the repository.
 * Success keeps only filenameState entries whose isCurrent is exactly true, so null counts as not
 * current, and posts a localized success message. Failure posts the exception message, or a
 * localized fallback, as an ErrorState.
 */
package app.settings2

import app.context.AppContextHolder
import app.network.ApiErrorMapper.safeCall

class RevokeOtherSessionsTask(private val repository: ExportViewModel) {
    suspend fun execute() {
        safeCall {
            FetchAllSessionsAction(repository).invoke()
        }.onSuccess {
            repository.filenameState.value = repository.filenameState.value.filter { it.isCurrent == true }
            repository.statusState.value = SuccessMessage(
                AppContextHolder.context?.let {
                    try { it.getString(R.string.other_sessions_revoked) } catch (_: Throwable) { null }
                } ?: "Other sessions revoked",
            )
        }.onFailure { e ->
            repository.statusState.value =
                ErrorState(e.message ?: AppContextHolder.context?.let {
                    try { it.getString(R.string.settings_failed) } catch (_: Throwable) { null }
                } ?: "Failed")
        }
        // This is cleared after both outcomes, not only on success.
        repository.isExportingState.value = false
    }
}
