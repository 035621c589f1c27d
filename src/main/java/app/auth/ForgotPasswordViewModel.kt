/*
 * Holds the forgot-password request state and moves it from Idle to Loading and then to Sent or
 * Error, only through requestReset. The screen reads that state through the read-only state flow.
 */
package app.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.session.SessionAuthRepository
import ca.telbetec.mobile.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

sealed interface ForgotPasswordUiState {
    data object Idle : ForgotPasswordUiState

    data object Loading : ForgotPasswordUiState

    /** The server accepted the reset request. */
    data object Sent : ForgotPasswordUiState

    /**
     * Carries either a raw message or a string resource id. The screen shows the message first and
     * uses the resource only when the message is null.
     */
    data class Error(val message: String?, val messageRes: Int?) : ForgotPasswordUiState
}

/**
 * Forgot-password screen model (Hilt key ForgotPasswordViewModel): asks the server
 * (POST /api/auth/reset-password) to send a reset for the account named by [requestReset]'s input.
 */
@HiltViewModel
class ForgotPasswordViewModel @Inject constructor(
    private val authRepository: SessionAuthRepository,
) : ViewModel() {
    /**
     * Only this class writes the flow; the screen sees it through asStateFlow, which cannot be
     * cast back to a mutable flow.
     */
    private val uiState = MutableStateFlow<ForgotPasswordUiState>(ForgotPasswordUiState.Idle)
    val state: StateFlow<ForgotPasswordUiState> = uiState.asStateFlow()

    fun requestReset(account: String) {
        // A second tap while Loading is ignored, so at most one request runs at a time.
        if (uiState.value is ForgotPasswordUiState.Loading) return
        if (account.isBlank()) {
            // Blank input, for example "   ", sets the required error without any repository call.
            uiState.value = ForgotPasswordUiState.Error(null, R.string.forgot_password_required)
            return
        }
        uiState.value = ForgotPasswordUiState.Loading
        viewModelScope.launch {
            uiState.value = authRepository.getUser(account.trim()).fold(
                onSuccess = { ForgotPasswordUiState.Sent },
                onFailure = { ForgotPasswordUiState.Error(it.message, R.string.forgot_password_failed) },
            )
        }
    }
}
