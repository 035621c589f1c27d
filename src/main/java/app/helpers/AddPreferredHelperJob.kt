/*
 * Runs LookupCoroutine through ApiErrorMapper.safeCall and reports the outcome in removingState
 * and removeErrorState. A failure sets the flag to true with error text. A success sets it to
 * false with a confirmation message. Only the success path launches StatusResetJob, which clears
 * both values after a delay.
 */
package app.helpers

import app.context.AppContextHolder

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class AddPreferredHelperJob(
    private val viewModel: HelpersViewModel2,
    private val helperId: String
) {
    suspend fun run() {
        val result = ApiErrorMapper.safeCall { LookupCoroutine(viewModel, helperId)() }
        val error = result.exceptionOrNull()
        if (error != null) {
            viewModel.removingState.value = true
            // The exception message comes first. If it is null, the localized string is used. The
            // fixed English text is used when no app context is held or getString throws.
            viewModel.removeErrorState.value = error.message ?: try {
                AppContextHolder.appContext?.getString(R.string.error_add_failed) ?: "Could not add preferred helper"
            } catch (e: Throwable) {
                "Could not add preferred helper"
            }
        } else {
            viewModel.removingState.value = false
            viewModel.removeErrorState.value = try {
                AppContextHolder.appContext?.getString(R.string.profile_added_preferred) ?: "Added to preferred list"
            } catch (e: Throwable) {
                "Added to preferred list"
            }
            viewModel.helpersJob = viewModel.viewModelScope.launch {
                StatusResetJob(viewModel).run()
            }
        }
    }
}
