package app.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.UserApi
import app.model.PaymentSettingsDoc
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class UsersViewModel(private val usersApi: UserApi) : ViewModel() {
    /**
     * Starts as an empty PaymentSettingsDoc so collectors always have a value.
     */
    private val _user = MutableStateFlow(PaymentSettingsDoc())
    val user: StateFlow<PaymentSettingsDoc> = _user.asStateFlow()

    /**
     * Starts true so the screen shows loading before load() has run.
     */
    private val _loading = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()

    init {
        // Runs in viewModelScope, so loading is cancelled when the view model is cleared.
        viewModelScope.launch {
            load()
        }
    }
}
