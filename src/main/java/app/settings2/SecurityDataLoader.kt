/*
 * Loads sessions, login history and connected apps into the repository one after another.
 * statusState goes from LoadingState to LoadedState, or to a localized ErrorState if any load
 * failed.
 */
package app.settings2

import app.context.AppContextHolder
import app.network.ApiErrorMapper.safeCall

class SecurityDataLoader(private val repository: ExportViewModel) {
    suspend fun execute() {
        repository.statusState.value = LoadingState

        // Set when any of the three loads fails; the other loads still run
        var hasError = false

        safeCall { repository.fetchSessionsForCurrentUser() }.onSuccess {
            repository.filenameState.value = it.sessions
        }.onFailure { hasError = true }

        safeCall { repository.fetchLoginHistory() }.onSuccess {
            repository.urlState.value = it.loginHistory
        }.onFailure { hasError = true }

        safeCall { repository.fetchConnectedApps() }.onSuccess {
            repository.errorState.value = it.connectedApps
        }.onFailure { hasError = true }

        // For example, if sessions and apps load but login history fails, both lists are still
        // published and the status is an ErrorState.
        repository.statusState.value = if (hasError) {
            val msg = AppContextHolder.context?.let {
                try { it.getString(R.string.security_data_loading_error) } catch (_: Throwable) { null }
            } ?: "Some security data could not be loaded"
            ErrorState(msg)
        } else {
            LoadedState
        }
    }
}
