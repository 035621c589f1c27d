/*
 * Sends the helper-mode switch as a one-entry map under enabled and returns the API response.
 */
package app.helpers

import app.model.MutationStatus
import app.model.ApiResponse

class SetEnabledJob(private val owner: BookingFormViewModel, private val enabled: Boolean) {
    suspend fun run(): ApiResponse<MutationStatus> {
        return owner.helpersApi.setHelperMode(mapOf("enabled" to enabled))
    }
}
