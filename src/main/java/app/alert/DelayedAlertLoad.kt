/*
 * Posts the given coordinates to the active alert once one exists, waiting first for its id to
 * appear.
 */
package app.alert

import app.network.ApiErrorMapper
import kotlinx.coroutines.withTimeoutOrNull

internal class DelayedAlertLoad(
    private val viewModel: AlertViewModel,
    private val lat: Double?,
    private val lng: Double?
) {
    suspend fun execute() {
        // If no id arrives within 8000 ms, the method returns and nothing is sent.
        val alertId = withTimeoutOrNull(8000L) {
            AwaitSessionState(viewModel).execute()
        } ?: return
        ApiErrorMapper.safeCall {
            UpdateLocation(viewModel, alertId, lat, lng).execute()
        }
    }
}
