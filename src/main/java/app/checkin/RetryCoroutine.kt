/*
 * Retries by fetching the agreement directly, so a thrown error reaches the catch block and
 * becomes the error text. It then calls fetchAgreement, which starts its own coroutine to reload
 * the agreement into the state.
 */
package app.checkin

import androidx.lifecycle.viewModelScope
import app.context.AppContextHolder
import app.R
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun CheckInViewModel.retry(agreementId: String) {
    viewModelScope.launch {
        _state.update { it.copy(busy = true, error = null, needsLocationSettings = false) }
        try {
            api.fetchAgreement(agreementId)
            // This reload is launched separately and not awaited, so busy may be cleared before
            // the reloaded agreement arrives.
            fetchAgreement(agreementId)
            _state.update { it.copy(busy = false) }
        } catch (t: Throwable) {
            _state.update {
                it.copy(
                    busy = false,
                    error = t.localizedMessage
                        ?: (AppContextHolder.appContext?.let { app ->
                            runCatching { app.getString(R.string.retry_failed) }.getOrNull()
                        } ?: "Retry failed")
                )
            }
        }
    }
}
