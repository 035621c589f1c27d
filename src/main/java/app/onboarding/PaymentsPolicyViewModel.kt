/*
 * Holds the payment settings screen's state as three pairs of flows: a mutable flow that the
 * loader writes and a read-only view that the screen collects. Construction starts the load at
 * once in viewModelScope, so it is cancelled if the view model is cleared.
 */
package app.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.UserApi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.model.PaymentSettingsDoc
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** Route "payments-policy": the platform's payment settings (fees, limits, hold and payout times). */
@HiltViewModel
class PaymentsPolicyViewModel @Inject constructor(val usersApi: UserApi) : ViewModel() {
    val usersState = MutableStateFlow(PaymentSettingsDoc())
    val user: StateFlow<PaymentSettingsDoc> = usersState.asStateFlow()

    /**
     * Starts true because the load is launched from init, so the screen shows progress before any
     * result arrives.
     */
    val busyState = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = busyState.asStateFlow()

    val errorState = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = errorState.asStateFlow()

    init {
        viewModelScope.launch {
            loadPaymentPolicy(this@PaymentsPolicyViewModel)
        }
    }
}
