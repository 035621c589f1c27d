/*
 * Sends the opt-in call through the view model's helpersApi and writes the outcome into that view
 * model's public mutable flows. mutableDone is raised for the duration of the call and lowered
 * afterwards. On failure, the dialog shows the error message or the fallback text.
 */
package app.helpers

import app.network.ApiErrorMapper

class OptInEmergencyJob(private val emergencyViewModel: EmergencyHelperViewModel) {
    suspend operator fun invoke() {
        emergencyViewModel.mutableDone.value = true
        // The dialog is cleared first so that a previous result is not shown while the call is
        // running.
        emergencyViewModel.mutableDialog.value = null
        ApiErrorMapper.safeCall { emergencyViewModel.helpersApi.becomeEmergencyHelper() }.onSuccess {
            emergencyViewModel.mutableSubmitting.value = false
            emergencyViewModel.mutableDialog.value = localizedString(2131887327, "Opted in as Emergency Helper")
            // Only the entry keyed "emergency-helper" is rebuilt with active true and status
            // "active"; every other entry is kept unchanged.
            emergencyViewModel.mutableStateFlow.value = emergencyViewModel.mutableStateFlow.value.map { if (it.key == "emergency-helper") it.withState(active = true, status = "active") else it }
        }.onFailure { error ->
            emergencyViewModel.mutableSubmitting.value = true
            emergencyViewModel.mutableDialog.value = error.message ?: localizedString(2131886909, "Failed to opt in")
        }
        emergencyViewModel.mutableDone.value = false
    }
}
