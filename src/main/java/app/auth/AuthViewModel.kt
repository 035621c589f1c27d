/*
 * Holds the auth screen's state as mutable flows that coroutines such as the sign-in one write
 * into. Most of them are paired with a read-only StateFlow view for observers, while isLoading is
 * exposed only as mutable. The repository and location dependency are public so those coroutines
 * can reach them through the view model.
 */
package app.auth

import androidx.lifecycle.ViewModel
import app.data.authRepository
import app.location.requestLocation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

public class AuthViewModel(
    public val authRepository: authRepository,
    public val locationApi: requestLocation,
) : ViewModel() {

    public val _uiStateFlow: MutableStateFlow<UiState> = MutableStateFlow(UiState.Idle)

    public val uiStateFlow: StateFlow<UiState> = _uiStateFlow.asStateFlow()

    public val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)

    public val _errorFlow: MutableStateFlow<String?> = MutableStateFlow(null)

    public val errorFlow: StateFlow<String?> = _errorFlow.asStateFlow()

    public val _authResultFlow: MutableStateFlow<String?> = MutableStateFlow(null)

    public val authResultFlow: StateFlow<String?> = _authResultFlow.asStateFlow()

    public val _authEvents: MutableStateFlow<String?> = MutableStateFlow(null)

    public val authEvents: StateFlow<String?> = _authEvents.asStateFlow()

    public val _refreshToken: MutableStateFlow<String?> = MutableStateFlow(null)

    public val refreshToken: StateFlow<String?> = _refreshToken.asStateFlow()

    /**
     * Only an ErrorState is cleared. Idle or any other state is left untouched, so calling this
     * during loading or after success has no effect.
     */
    public fun resetToIdle() {
        if (_uiStateFlow.value is ErrorState) {
            _uiStateFlow.value = UiState.Idle
        }
    }
}
