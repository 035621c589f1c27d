/*
 * Launches a check-in on the view model's scope. It marks the state busy, gets a high-accuracy
 * location, sends it to the check-in API and merges the returned agreement into the state. Any
 * failure, including a missing location, goes to the catch block, which clears busy and stores an
 * error message.
 */
package app.checkin

import android.Manifest
import android.content.Context
import androidx.annotation.RequiresPermission
import androidx.lifecycle.viewModelScope
import app.context.AppContextHolder
import app.R
import app.model.CheckinRequest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@RequiresPermission(Manifest.permission.ACCESS_FINE_LOCATION)
fun CheckInViewModel.checkIn(context: Context, agreementId: String) {
    viewModelScope.launch {
        _state.update { it.copy(busy = true, error = null, needsLocationSettings = false) }
        try {
            val (lat, lng) = fetchLocation(context)
            val res = api.checkIn(agreementId, CheckinRequest(lat = lat, lng = lng))
            _state.update {
                it.copy(
                    agreement = res.data?.agreement ?: it.agreement,
                    busy = false
                )
            }
        } catch (t: Throwable) {
            // The error text comes from the exception's message first, then the localized resource
            // string, then a fixed English literal if there is no app context or the lookup fails.
            _state.update {
                it.copy(
                    busy = false,
                    error = t.localizedMessage
                        ?: (AppContextHolder.appContext?.let { app ->
                            runCatching { app.getString(R.string.checkin_failed) }.getOrNull()
                        } ?: "Check-in failed")
                )
            }
        }
    }
}
