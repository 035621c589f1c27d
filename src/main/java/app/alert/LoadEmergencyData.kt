/*
 * Loads contacts and then alerts into the view model's state, raising a loading flag while the
 * work runs. Alerts are requested only after the contacts call succeeds, so a contacts failure
 * leaves the alert id untouched. Each failure stores an error in this order: the exception
 * message, else a localized string, else a fixed English fallback.
 */
package app.alert

import app.context.AppContextHolder
import app.network.ApiErrorMapper

internal class LoadEmergencyData(private val viewModel: AlertViewModel) {
    suspend fun execute() {
        viewModel._loading.value = true
        // The error is cleared up front so that an earlier failure does not stay after a retry
        // succeeds.
        viewModel._error.value = null
        ApiErrorMapper.safeCall {
            FetchContacts(viewModel).execute()
        }.onSuccess { response ->
            viewModel._contacts.value = response.contacts
            // Track the first alert that is not resolved
            ApiErrorMapper.safeCall {
                FetchAlerts(viewModel).execute()
            }.onSuccess { alertsResponse ->
                val activeAlert = alertsResponse.alerts.firstOrNull { it.status != "resolved" }
                // Null when the list is empty or every alert is resolved.
                viewModel._alertId.value = activeAlert?.alertId
            }.onFailure { error ->
                viewModel._error.value = error.message ?: runCatching {
                    AppContextHolder.appContext?.getString(R.string.alert_error_send_alert)
                }.getOrNull() ?: "Failed to load emergency alerts"
            }
            viewModel._loading.value = false
        }.onFailure { error ->
            viewModel._error.value = error.message ?: runCatching {
                AppContextHolder.appContext?.getString(R.string.alert_error_loading_contacts)
            }.getOrNull() ?: "Failed to load emergency contacts"
            viewModel._loading.value = false
        }
    }
}
