/*
 * Handles login requests for a screen that observes uiStateFlow. login returns early while a
 * Loading state is active, and sets an error state for blank credentials. Otherwise it launches
 * LoginCoroutine in viewModelScope, passing the view model, username and password.
 */
package app.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.LoginUiState.Idle
import app.auth.LoginUiState.Loading
import ca.telbetec.mobile.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.session.SessionAuthRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel2 @Inject constructor(val authRepository: SessionAuthRepository) : ViewModel() {
    /**
     * The state starts as Idle, and this public mutable flow is the only state the view model
     * holds.
     */
    val uiState = MutableStateFlow<LoginUiState>(Idle)
    val uiStateFlow: StateFlow<LoginUiState> = uiState.asStateFlow()

    fun login(username: String, password: String) {
        // Ignore repeated requests while a login is running
        if (uiState.value is Loading) {
            return
        }
        // Whitespace-only input such as "  " counts as blank, so no coroutine is started and the
        // required-fields message resource is stored instead.
        if (username.isBlank() || password.isBlank()) {
            uiState.value = ErrorWithResIdState(R.string.toast_email_password_required, null)
            return
        }

        // The coroutine is tied to viewModelScope, so it is cancelled when the view model is
        // cleared.
        viewModelScope.launch(block = LoginCoroutine(this, username, password))
    }
}
