package app.helpers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.UserApi
import app.session.UserCache
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Mutable states are public so helpers such as SubmitRequestSuspendLambda can write them.
 * Observers should read the StateFlow views instead.
 */
class AuthViewModel(
    @Suppress("UnusedPrivateMember") private val userRepository: UserCache,
    @Suppress("UnusedPrivateMember") private val usersApi: UserApi,
) : ViewModel() {
    val successState = MutableStateFlow(false)
    val successFlow: StateFlow<Boolean> = successState.asStateFlow()
    private val phoneErrorState = MutableStateFlow<String?>(null)
    val phoneErrorFlow: StateFlow<String?> = phoneErrorState.asStateFlow()

    val errorMessageState = MutableStateFlow<String?>(null)
    val errorMessageFlow: StateFlow<String?> = errorMessageState.asStateFlow()

    val loadingState = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = loadingState.asStateFlow()

    private val otherErrorState = MutableStateFlow<String?>(null)
    val otherErrorFlow: StateFlow<String?> = otherErrorState.asStateFlow()

    /**
     * Runs once per view model instance. It lives in viewModelScope, so it is cancelled when the
     * view model is cleared.
     */
    init {
        viewModelScope.launch {
            initialLoad(this@AuthViewModel, null)
        }
    }
}
