/*
 * Loads saved helpers for the wrapped view model while savingState is true, clearing both error
 * states first. On success it publishes the helpers; on failure it empties the list and sets an
 * error message.
 */
package app.helpers

import app.context.AppContextHolder
import app.network.ApiErrorMapper

class LoadSavedHelpersCoroutine(private val viewModel: HelpersViewModel2) {
    suspend fun run() = with(viewModel) {
        savingState.value = true
        errorState.value = null
        removeErrorState.value = null

        val res = ApiErrorMapper.safeCall { RequestSuspend(viewModel)() }
        res.onSuccess { response ->
            helpersState.value = response.helpers
        }

        res.onFailure { ex ->
            helpersState.value = emptyList()
            // Falls back from the exception message to the localized string, then to fixed English
            // text.
            val msg = ex.message ?: try {
                AppContextHolder.context?.getString(R.string.helpers_error_load_saved)
            } catch (_: Throwable) {
                null
            } ?: "Failed to load saved helpers"

            errorState.value = msg
        }

        savingState.value = false
    }
}
