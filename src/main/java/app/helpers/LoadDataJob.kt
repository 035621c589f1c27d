package app.helpers

import app.model.DayOverride
import kotlinx.coroutines.CoroutineScope

/**
 * Fills the availability screen from the signed-in user: helper mode, listing location and the
 * stored availability (weekly hours as "9,10,11" a day, date overrides as "+9,-14").
 */
class LoadDataJob(private val viewModel: BookingFormViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isAutoSaveEnabled = false
        viewModel.userRepository.getUser(true).onSuccess { user ->
            viewModel._isEditing.value = user.isHelper
            viewModel._searchQuery.value = user.helperCity.orEmpty()
            viewModel._neighborhoodRegion.value = user.helperRegion
            viewModel._neighborhoodId.value = user.helperNeighborhoodId
            user.availability?.let { a ->
                a.status?.let { viewModel._availabilityStatus.value = it }
                val hours = { text: String? -> text.orEmpty().split(',').mapNotNull { it.trim().toIntOrNull() } }
                viewModel._recurringSlots.value = weekdays.associateWith { hours(a.weeklyHours?.get(it)).toSet() }
                viewModel._dayOverrides.value = a.dateOverrides.orEmpty().mapValues { (_, text) ->
                    val parts = text.orEmpty().split(',').map { it.trim() }
                    DayOverride(
                        parts.filter { it.startsWith("+") }.mapNotNull { it.drop(1).toIntOrNull() },
                        parts.filter { it.startsWith("-") }.mapNotNull { it.drop(1).toIntOrNull() },
                    )
                }
                viewModel._durationValue.value = a.maxDistance
                a.responseTime?.let { viewModel._durationUnit.value = it }
                viewModel._filterApplied.value = a.instantBook ?: false
                viewModel._selectedIds.value = a.neighborhoods.filterNotNull()
            }
            viewModel._loadState.value = LoadState.Ready
            viewModel.isAutoSaveEnabled = true
        }.onFailure {
            viewModel._errorMessage.value = it.message
            viewModel._loadState.value = LoadState.Error
        }
    }
}
