package app.settings2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.EmailApi
import app.model.NotificationSettingsRequest
import app.session.UserCache
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** E-mail settings: the account's address, its unread count and the e-mail toggles (saved with the notification settings). */
@HiltViewModel
class EmailVerificationViewModel @Inject constructor(
    val userRepository: UserCache,
    val emailApi: EmailApi,
) : ViewModel() {
    val state = MutableStateFlow(EmailSettingsUiState(null, 0, true, true, true, true, false, true, false, null, null))

    init {
        viewModelScope.launch { load() }
    }

    /** The unread count of the in-app mailbox (GET /api/email/unread-count); a failure keeps the old count. */
    suspend fun refreshUnreadCount() {
        runCatching { emailApi.getUnreadEmailCount() }.onSuccess { state.value = state.value.copy(unreadCount = it.count) }
    }

    /** Applies [change] and saves the four toggles (POST /api/users/me/notifications); nothing is saved before the load. */
    fun update(change: (EmailSettingsUiState) -> EmailSettingsUiState) {
        state.value = change(state.value)
        val s = state.value
        if (!s.loaded) return
        state.value = s.copy(isSaving = true, error = null)
        viewModelScope.launch {
            userRepository.saveUser(
                NotificationSettingsRequest(emailMessages = s.emailMessages, emailDigest = s.emailDigest, emailReceived = s.pushNewMessage, pushEnabled = s.pushEnabled),
            ).onSuccess { state.value = state.value.copy(isSaving = false, savedAt = System.currentTimeMillis()) }
                .onFailure { state.value = state.value.copy(isSaving = false, error = it.message ?: "Failed to save") }
        }
    }
}
