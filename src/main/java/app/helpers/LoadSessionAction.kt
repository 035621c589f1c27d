/*
 * Submits the booking form's selected slots and neighborhood names for an availability check and
 * booking. The view model's mutex lets only one submission run at a time. On success it stores a
 * conflict summary as the message, marks the save as done and schedules a state reset. On failure
 * it marks an error and shows a message.
 */
package app.helpers

import androidx.lifecycle.viewModelScope
import app.context.AppContextHolder
import app.network.ApiErrorMapper
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import java.time.ZoneId

class LoadSessionAction(
    private val viewModel: BookingFormViewModel,
    private val requestId: Int,
) {
    suspend operator fun invoke() {
        viewModel.scope.withLock {
            // Proceeds only while requestId still equals pendingRequests; any other value returns
            // without calling the API.
            if (requestId != viewModel.pendingRequests) return

            val slotsByDate = viewModel.selectedSlots.value.mapValues { it.value.toList() }
            val selectedNames = viewModel.neighborhoodOptions.value
            // The timezone is sent as null if the system zone id cannot be read.
            val timezone = runCatching { ZoneId.systemDefault().id }.getOrNull()

            ApiErrorMapper.safeCall {
                viewModel.appointmentApi.checkAvailabilityAndCreateBooking(
                    helperId = viewModel.helperId.value,
                    slotsByDate = slotsByDate,
                    timezone = timezone,
                    selectedNames = selectedNames
                )
            }.onSuccess { response ->
                viewModel.errorMessage.value = buildSummary(viewModel, response.bookingConflicts)
                viewModel.saveStatus.value = SaveStatus.Saved
                // The reset is launched in viewModelScope, so it runs outside the lock and does
                // not hold back later submissions.
                viewModel.viewModelScope.launch {
                    resetStateAfterDelay(viewModel)
                }
            }.onFailure { t ->
                viewModel.saveStatus.value = SaveStatus.Error
                // The message is the exception text if there is one, otherwise the localized error
                // string, and a fixed English text when there is no context or the lookup fails.
                viewModel.errorMessage.value = t.message ?: AppContextHolder.current?.let { context -> runCatching { context.getString(R.string.disponibility_error) }.getOrNull() } ?: "Something went wrong"
            }
        }
    }
}
