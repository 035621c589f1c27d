/*
 * Moves saveStatus through Saving to Saved or Error, writing a summary or an error text into
 * errorMessage.
 */
package app.helpers

import app.context.AppContextHolder
import androidx.lifecycle.viewModelScope
import app.network.ApiErrorMapper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private suspend fun BookingFormViewModel.saveStateCoroutine(helperId: String) {
    saveStatus.value = SaveStatus.Saving
    ApiErrorMapper.safeCall { buildRequest(helperId) }
        .onSuccess { info ->
            errorMessage.value = buildSummary(info.first)
            saveStatus.value = SaveStatus.Saved
            // After 1.5 s it returns to Idle, but only if the status is still Saved, so a newer
            // Saving or Error is not overwritten.
            viewModelScope.launch {
                delay(1500)
                if (saveStatus.value == SaveStatus.Saved) saveStatus.value = SaveStatus.Idle
            }
        }
        .onFailure { ex ->
            saveStatus.value = SaveStatus.Error
            // Fallback order matches the other loaders: exception message, localized string, fixed
            // English text.
            val msg = ex.message
                ?: runCatching { AppContextHolder.context?.getString(R.string.common_error) }.getOrNull()
                ?: "Something went wrong"
            errorMessage.value = msg
        }
}
