/*
 * Sends the opt-out call through the view model's helpersApi and writes the outcome into that view
 * model's public mutable flows. mutableDone is raised for the duration of the call and lowered
 * afterwards. On failure, the dialog shows the error message or the fallback text.
 */
package app.helpers

import app.network.ApiErrorMapper

class OptOutEmergencyJob(private val emergencyViewModel: EmergencyHelperViewModel) {
    suspend operator fun invoke() {
        emergencyViewModel.mutableDone.value = true
        // The dialog is cleared first so that a previous result is not shown while the call is
        // running.
        emergencyViewModel.mutableDialog.value = null
        ApiErrorMapper.safeCall { emergencyViewModel.helpersApi.optOutEmergencyHelper() }.onSuccess {
            emergencyViewModel.mutableSubmitting.value = false
            emergencyViewModel.mutableDialog.value = localizedString(2131887328, "Opted out of Emergency Helper")
            // Only the entry keyed "emergency-helper" is rebuilt with active false and status
            // "inactive"; every other entry is kept unchanged.
            emergencyViewModel.mutableStateFlow.value = emergencyViewModel.mutableStateFlow.value.map { if (it.key == "emergency-helper") it.withState(active = false, status = "inactive") else it }
        }.onFailure { error ->
            emergencyViewModel.mutableSubmitting.value = true
            emergencyViewModel.mutableDialog.value = error.message ?: localizedString(2131886910, "Failed to opt out")
        }
        emergencyViewModel.mutableDone.value = false
    }
}
