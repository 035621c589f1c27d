package app.settings2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.UserApi
import app.model.PayoutMethod
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** Route "payout-methods": the saved payout methods (loadPayoutMethodsJob), adding and removing one. */
@HiltViewModel
class SettingsViewModel @Inject constructor(val usersApi: UserApi) : ViewModel() {
    val _payoutMethods = MutableStateFlow<List<PayoutMethod>>(emptyList())
    val payoutMethods: StateFlow<List<PayoutMethod>> = _payoutMethods
    val _loading = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = _loading
    val error = MutableStateFlow<String?>(null)
    /** The last action's outcome for the user, and whether it was a failure that can be retried. */
    val message = MutableStateFlow<Pair<String, Boolean>?>(null)

    init {
        loadData()
    }

    fun loadData() {
        viewModelScope.launch { loadPayoutMethodsJob() }
    }

    /** Reloads the methods after a change. */
    fun loadSettings() = loadData()

    fun postResult(userMessage: String, isRetryableError: Boolean) {
        message.value = userMessage to isRetryableError
    }
}
