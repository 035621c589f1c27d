package app.compose.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.UserApi
import app.model.ChangeEmailRequest
import app.network.ApiErrorMapper
import app.session.UserCache
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** Changes the account's e-mail (POST /api/users/me/change-email) with the current password. */
@HiltViewModel
class EmailChangeViewModel @Inject constructor(
    val usersApi: UserApi,
    val userRepository: UserCache,
) : ViewModel() {
    val saving = MutableStateFlow(false)
    val errorState = MutableStateFlow<String?>(null)
    /** The address the change went through for; the server mails it a verification link. */
    val changedTo = MutableStateFlow<String?>(null)

    /** A call while a change runs does nothing; the server checks the password and the address. */
    fun changeEmail(email: String?, password: String?) {
        if (saving.value) return
        saving.value = true
        errorState.value = null
        val newEmail = email?.trim().orEmpty()
        viewModelScope.launch {
            ApiErrorMapper.safeCall { usersApi.changeEmail(ChangeEmailRequest(password.orEmpty(), newEmail)) }
                .onSuccess {
                    changedTo.value = newEmail
                    // The cached user still holds the old address.
                    userRepository.getUser(forceRefresh = true)
                }
                .onFailure { errorState.value = it.message ?: "Failed" }
            saving.value = false
        }
    }
}
