package app.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.R
import app.session.SessionAuthRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class LoginViewModel2(private val authRepository: SessionAuthRepository) : ViewModel() {
    private val _uiStateFlow = MutableStateFlow<LoginUiState>(Idle)
    val uiStateFlow: StateFlow<LoginUiState> = _uiStateFlow.asStateFlow()

    fun login(username: String, password: String) {
        // Ignore repeated requests while a login is running
        if (_uiStateFlow.value is Loading) {
            return
        }
        // Checked before launching, so a blank field sets the error at once and never shows
        // Loading.
        if (username.isBlank() || password.isBlank()) {
            _uiStateFlow.value = ErrorWithResIdState(R.string.toast_email_password_required, null)
            return
        }

        viewModelScope.launch {
            _uiStateFlow.value = Loading
            try {
                authRepository.login(username, password)
                // A successful login returns to Idle rather than a distinct success state.
                _uiStateFlow.value = Idle
            } catch (e: Exception) {
                // Falls back to a fixed text when the exception has no message.
                _uiStateFlow.value = ErrorState(e.message ?: "Login failed")
            }
        }
    }
}
