/*
 * Launches a check-out in the same steps as check-in: set busy, fetch a high-accuracy location,
 * send it to the check-out API, then merge the returned agreement and clear busy. endWorkflow goes
 * into the request as isFinal. Any exception clears busy and sets an error, using the exception
 * message first, then a localized string, then a literal.
 */
package app.checkin

import android.Manifest
import android.content.Context
import androidx.annotation.RequiresPermission
import androidx.lifecycle.viewModelScope
import app.context.AppContextHolder
import app.R
import app.model.HourlyCheckoutRequest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@RequiresPermission(Manifest.permission.ACCESS_FINE_LOCATION)
fun CheckInViewModel.checkOut(context: Context, agreementId: String, endWorkflow: Boolean) {
    viewModelScope.launch {
        _state.update { it.copy(busy = true, error = null, needsLocationSettings = false) }
        try {
            val (lat, lng) = fetchLocation(context)
            val res = api.checkOut(agreementId, HourlyCheckoutRequest(lat = lat, lng = lng, isFinal = endWorkflow))
            _state.update {
                it.copy(
                    agreement = res.data?.agreement ?: it.agreement,
                    busy = false
                )
            }
        } catch (t: Throwable) {
            _state.update {
                it.copy(
                    busy = false,
                    error = t.localizedMessage
                        ?: (AppContextHolder.appContext?.let { app ->
                            runCatching { app.getString(R.string.checkout_failed) }.getOrNull()
                        } ?: "Check-out failed")
                )
            }
        }
    }
}
