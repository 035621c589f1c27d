/*
 * Hilt view model that exposes UserApi to the tasks and actions. It publishes apps, loading and
 * error as read-only StateFlows over mutable backing flows, which the tasks write to directly.
 */
package app.settings2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.UserApi
import app.model.PaymentMethod
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SessionsViewModel @Inject constructor(
    val usersApi: UserApi,
) : ViewModel() {

    val initialized = AtomicBoolean(false)

    val appsState = MutableStateFlow<List<PaymentMethod>>(emptyList())
    val apps: StateFlow<List<PaymentMethod>> = appsState.asStateFlow()

    /**
     * This starts true, so collectors see loading before any data arrives.
     */
    val loadingState = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = loadingState.asStateFlow()

    val errorState = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = errorState.asStateFlow()

    init {
        reload()
    }

    /**
     * Each call launches a separate LoadDataCoroutine in viewModelScope, and that work is
     * cancelled when the view model is cleared.
     */
    fun reload() {
        viewModelScope.launch {
            LoadDataCoroutine(this@SessionsViewModel).invoke()
        }
    }
}
