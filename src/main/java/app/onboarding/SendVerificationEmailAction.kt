/*
 * Launches the send in viewModelScope, raising the loading flag and clearing any old message
 * first, then sets a success or failure message from the result. The success text falls back to a
 * fixed English string when no context is held or the resource lookup throws.
 */
package app.onboarding

import app.context.AppContextHolder

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Sends the verification e-mail and reports the outcome through the view model's message. */
fun EmailViewModel.sendVerificationEmail() {
    viewModelScope.launch {
        _isLoading.value = true
        _message.value = null
        try {
            val result = safeApiCall { verificationApi.sendVerificationEmail() }
            result.onSuccess {
                val msg = AppContextHolder.context?.run {
                    try { getString(R.string.verification_sent_success) } catch (_: Throwable) { null }
                } ?: "Verification email sent. Check your inbox."
                _message.value = msg
            }
            result.onFailure { e ->
                _message.value = CommonUtils.errorMessage("Failed to send verification email", R.string.failed_send_verification, e)
            }
        } finally {
            // Inside finally, so the loading flag is cleared even if the call or message lookup
            // throws.
            _isLoading.value = false
        }
    }
}
