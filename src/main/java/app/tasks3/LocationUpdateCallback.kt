package app.tasks3

import androidx.lifecycle.viewModelScope
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.launch

/**
 * Forwards the latest location fix into [TaskDetailViewModel2.observeSavingCoroutine],
 * or marks location as inactive when location is disabled.
 */
class LocationUpdateCallback(
    private val vm: TaskDetailViewModel2,
) : LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        // Only the newest fix in the batch is used. An empty batch is ignored.
        val loc = result.locations.lastOrNull() ?: return
        val lat = loc.latitude
        val lng = loc.longitude
        val v = vm
        // This is checked on every fix, so once location is disabled the next update stops
        // forwarding and clears locationActive.
        if (!v.locationEnabled.value) {
            v.locationActive.value = false
            return
        }
        v.viewModelScope.launch { v.observeSavingCoroutine(lat, lng) }
    }
}
