/*
 * Disconnects one app through FetchSessionDetailsAction and updates the repository from the
 * outcome. Success drops entries with that id from errorState's list and posts a localized success
 * message. Failure posts the exception message, or a localized fallback, as an ErrorState.
 */
package app.settings2

import app.context.AppContextHolder
import app.network.ApiErrorMapper.safeCall

class RevokeAppAccessTask(
    private val repository: ExportViewModel,
    private val appId: String,
) {
    suspend fun execute() {
        safeCall {
            FetchSessionDetailsAction(repository, appId).invoke()
        }.onSuccess {
            repository.errorState.value = repository.errorState.value.filter { it.id != appId }
            repository.statusState.value = SuccessMessage(
                AppContextHolder.context?.let {
                    try { it.getString(R.string.app_access_revoked) } catch (_: Throwable) { null }
                } ?: "App access revoked",
            )
        }.onFailure { e ->
            repository.statusState.value =
                ErrorState(e.message ?: AppContextHolder.context?.let {
                    try { it.getString(R.string.settings_failed) } catch (_: Throwable) { null }
                } ?: "Failed")
        }
        // This runs after either outcome, so appId leaves selectedOptionsState even when the call
        // fails.
        repository.selectedOptionsState.value -= appId
    }
}
