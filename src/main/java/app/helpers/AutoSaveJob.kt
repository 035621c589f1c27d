package app.helpers

import androidx.lifecycle.viewModelScope
import app.model.AvailabilityBlock
import app.model.AvailabilityUpdateRequest
import app.network.ApiErrorMapper
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

/**
 * Sends the availability 600 ms after the last edit; a newer edit started meanwhile makes this
 * one send nothing.
 */
class AutoSaveJob(private val viewModel: BookingFormViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(600L)
        val requestId = ++viewModel.pendingRequests
        viewModel._saveStatus.value = SaveStatus.Saving
        viewModel.mutex.withLock {
            if (requestId != viewModel.pendingRequests) return
            val block = { hour: Int, available: Boolean -> AvailabilityBlock("$hour:00", hour, hour + 1, available) }
            val request = AvailabilityUpdateRequest(
                status = viewModel.availabilityStatus.value,
                weeklyHours = viewModel.recurringSlots.value.mapValues { (_, hours) -> hours.sorted().map { block(it, true) } },
                dateOverrides = viewModel.dayOverrides.value.mapValues { (_, o) -> o.add.map { block(it, true) } + o.remove.map { block(it, false) } },
                timezone = runCatching { ZoneId.systemDefault().id }.getOrNull(),
                maxDistance = viewModel.durationValue.value,
                neighborhoods = viewModel.selectedIds.value,
                responseTime = viewModel.durationUnit.value,
                instantBook = viewModel.filterApplied.value,
            )
            ApiErrorMapper.safeCall { viewModel.usersApi.updateAvailability(request) }
                .onSuccess { response ->
                    viewModel._errorMessage.value = BookingFormViewModel.buildSummary(viewModel, response.bookingConflicts)
                    viewModel._saveStatus.value = SaveStatus.Saved
                    viewModel.viewModelScope.launch { IdleTimeoutJob(viewModel).run() }
                }
                .onFailure {
                    viewModel._saveStatus.value = SaveStatus.Error
                    viewModel._errorMessage.value = it.message ?: localizedString(R.string.common_error, "Something went wrong")
                }
        }
    }
}
