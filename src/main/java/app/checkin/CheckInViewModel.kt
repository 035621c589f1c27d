/*
 * Holds the check-in screen state in a MutableStateFlow and exposes it to the UI as a read-only
 * StateFlow. It also supplies the location lookup and agreement reload that the check-in,
 * check-out and retry extensions share. Those extensions write to the internal _state and call the
 * injected API directly.
 */
package app.checkin

import android.content.Context
import android.location.Location
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.context.AppContextHolder
import app.R
import app.api.ApiService
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

@HiltViewModel
class CheckInViewModel @Inject constructor(
    internal val api: ApiService
) : ViewModel() {

    /**
     * Internal so that the extension functions in this package can update it; the UI observes
     * stateFlow.
     */
    internal val _state = MutableStateFlow(AgreementBillingState())
    val stateFlow: StateFlow<AgreementBillingState> = _state.asStateFlow()

    internal suspend fun fetchLocation(context: Context): Pair<Double, Double> {
        val client = LocationServices.getFusedLocationProviderClient(context)
        // Requests one fresh high-accuracy fix with no cancellation token and suspends until the
        // task completes; the result may be null.
        val location: Location? = client
            .getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null)
            .await()
        // A null fix becomes an IllegalStateException, and the callers' catch blocks show its
        // message as the error.
        if (location == null) {
            val msg = AppContextHolder.appContext?.let { app ->
                // best-effort localized; fallback to literal
                runCatching { app.getString(R.string.location_unavailable) }.getOrNull()
            } ?: "Location unavailable"
            throw IllegalStateException(msg)
        }
        return location.latitude to location.longitude
    }

    fun fetchAgreement(agreementId: String) {
        viewModelScope.launch {
            // reloads the agreement into the state
            runCatching { api.fetchAgreement(agreementId) }
                .getOrNull()
                ?.data
                ?.agreement
                ?.let { agreement -> _state.update { it.copy(agreement = agreement) } }
        }
    }
}
