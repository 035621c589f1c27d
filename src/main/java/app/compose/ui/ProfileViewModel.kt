/*
 * A Hilt view model that holds the profile screen's state as MutableStateFlows, each exposed
 * read-only. The job classes in this package take the view model and write these flows directly.
 * Construction starts a profile load at once.
 */
package app.compose.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.AuthApi
import app.api.UserApi
import app.model.UserDocument
import app.session.UserCache
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileViewModel @Inject constructor(
    val userRepository: UserCache,
    val usersApi: UserApi,
    val authApi: AuthApi
) : ViewModel() {
    /**
     * Typed Any; it holds markers such as Idle, Loading, LoadSucceeded, Saved or ErrorState2.
     */
    val profileState = MutableStateFlow<Any>(Idle)
    val profileFlow: StateFlow<Any> = profileState.asStateFlow()

    val avatarState = MutableStateFlow<UserDocument?>(null)
    val avatarFlow: StateFlow<UserDocument?> = avatarState.asStateFlow()

    val errorState = MutableStateFlow<String?>(null)
    val errorFlow: StateFlow<String?> = errorState.asStateFlow()

    val savingState = MutableStateFlow(value = false)
    val savingFlow: StateFlow<Boolean> = savingState.asStateFlow()

    val loadingState = MutableStateFlow(value = false)
    val loadingFlow: StateFlow<Boolean> = loadingState.asStateFlow()

    init {
        loadProfile()
    }

    fun loadProfile() {
        // Each call starts a new coroutine in viewModelScope, so overlapping calls run side by
        // side; all of them are cancelled when the view model is cleared.
        viewModelScope.launch { LoadProfileJob(this@ProfileViewModel).run() }
    }
}
