package app.helpers

import androidx.lifecycle.viewModelScope
import app.network.ApiErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Saves [query] (with the picked neighbourhood's region and id) as the helper's listing location. */
class SearchJob(private val viewModel: BookingFormViewModel, private val query: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._saveStatus.value = SaveStatus.Saving
        ApiErrorMapper.safeCall { BuildRequestSuspend(viewModel, query)() }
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
