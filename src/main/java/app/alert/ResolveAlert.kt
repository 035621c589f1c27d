/*
 * Marks an alert resolved on the server and reports the outcome through the view model's result
 * text. On success, the tracked alert id is cleared, so a later wait on that id suspends until a
 * new id is set.
 */
package app.alert

import app.context.AppContextHolder
import app.network.ApiErrorMapper

internal class ResolveAlert(
    private val viewModel: AlertViewModel,
    private val alertId: String
) {
    suspend fun execute() {
        ApiErrorMapper.safeCallUnit {
            ResolveAlertRequest(viewModel, alertId).execute()
        }.onSuccess {
            viewModel._alertId.value = null
            viewModel._result.value = runCatching {
                AppContextHolder.appContext?.getString(R.string.alert_resolved)
            }.getOrNull() ?: "Alert resolved."
        }.onFailure { error ->
            viewModel._result.value = error.message ?: runCatching {
                AppContextHolder.appContext?.getString(R.string.alert_error_send_alert)
            }.getOrNull() ?: "Failed to send alert"
        }
    }
}
