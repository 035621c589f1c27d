/*
 * Suspend function object that runs one save of the booking form and reports the outcome through
 * the view model's flows. It sets the status to Saving, then to Saved or Error. On success it
 * shows the conflict summary and starts IdleTimeoutJob in the view model's scope. On failure it
 * sets _isEditing to resetOnFailure and shows the error text, or a localized generic one.
 */
package app.helpers

import androidx.lifecycle.viewModelScope
import app.network.ApiErrorMapper
import app.context.AppContextHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SaveLambda(
    private val viewModel: BookingFormViewModel,
    private val keepOpen: Boolean,
    private val resetOnFailure: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._saveStatus.value = SaveStatus.Saving
        // SetEnabledJob receives keepOpen; its result's bookingConflicts drives the summary below.
        val result = ApiErrorMapper.safeCall { SetEnabledJob(viewModel, keepOpen).run() }

        result.onSuccess { response ->
            viewModel._errorMessage.value = BookingFormViewModel.buildSummary(viewModel, response.bookingConflicts)
            viewModel._saveStatus.value = SaveStatus.Saved
            // Launched in viewModelScope rather than the given scope, so it runs on its own after
            // this invoke returns.
            viewModel.viewModelScope.launch { IdleTimeoutJob(viewModel).run() }
        }

        result.onFailure { error ->
            viewModel._isEditing.value = resetOnFailure
            viewModel._saveStatus.value = SaveStatus.Error
            var msg = error.message
            // An error without a message gets the resource text, or "Something went wrong" if
            // there is no context or the lookup throws.
            if (msg == null) {
                val appContext = AppContextHolder.appContext
                msg = "Something went wrong"
                if (appContext != null) {
                    try {
                        msg = appContext.getString(R.string.unexpected_error)
                    } catch (e: Throwable) {
                        // Keep the fallback text
                    }
                }
            }
            viewModel._errorMessage.value = msg
        }
    }
}
