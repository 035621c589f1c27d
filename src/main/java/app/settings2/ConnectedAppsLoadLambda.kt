package app.settings2

import app.context.AppContextHolder
import app.model.ConnectedAppsEnvelope
import app.network.ApiErrorMapper

/**
 * Loads the connected apps, publishing either the list or an error message,
 * and toggles the loading flag around the call.
 */
internal class ConnectedAppsLoadLambda(
    private val owner: BlockedUsersViewModel
) {
    suspend operator fun invoke() {
        // The previous error is cleared before the call so a stale message does not outlive a
        // retry.
        owner.isLoading.value = true
        owner.errorMessage.value = null
        val outcome = ApiErrorMapper.safeCall { owner.usersApi.getConnectedApps() }
        // When safeCall succeeds, get the result
        if (outcome.isSuccess) {
            // This assumes the call yields a ConnectedAppsEnvelope. On failure the previous list
            // is kept.
            val result = outcome.getOrThrow() as ConnectedAppsEnvelope
            owner.blockedUsers.value = result.connectedApps
        }
        // When safeCall fails, handle the error
        val e = outcome.exceptionOrNull()
        if (e != null) {
            val fallback = "Failed to load connected apps"
            val context = AppContextHolder.appContext
            // The message comes from the exception first, then the localized string, then the
            // fixed English fallback.
            val message = e.message ?: if (context != null) {
                try {
                    context.getString(R.string.error_failed_to_load_connected_apps)
                } catch (_: Throwable) {
                    fallback
                }
            } else {
                fallback
            }
            owner.errorMessage.value = message
        }
        owner.isLoading.value = false
    }
}
