/*
 * Validates a username locally and launches the availability check in viewModelScope, exposing
 * progress through a single state flow.
 */
package app.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.authRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

public class UsernameViewModel(
    public val authRepository: authRepository,
) : ViewModel() {

    public val _uiStateFlow: MutableStateFlow<UsernameState> =
        MutableStateFlow<UsernameState>(UsernameState.Idle)

    public val uiStateFlow: StateFlow<UsernameState> = _uiStateFlow.asStateFlow()

    public fun submitUsername(username: String) {
        // While a check is in flight, further submits do nothing.
        if (uiStateFlow.value is UsernameState.Saving) return
        // Blank input, including whitespace only, is rejected without calling the repository by
        // setting an Error with no message.
        if (username.isBlank()) {
            _uiStateFlow.value = UsernameState.Error(2131886267, null)
            return
        }
        viewModelScope.launch(block = UsernameCheckCoroutine(this, username))
    }
}
