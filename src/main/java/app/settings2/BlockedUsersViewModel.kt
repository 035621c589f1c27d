/*
 * Holds the blocked-users screen state as pairs of flows: each MutableStateFlow is public so
 * helper classes such as UnblockUserJob can write to it directly, and each has a read-only
 * StateFlow view for observers. The first load is started from init and runs in viewModelScope.
 */
package app.settings2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.UserApi
import app.model.ConnectedAppDoc
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class BlockedUsersViewModel @Inject constructor(val usersApi: UserApi) : ViewModel() {
    val blockedUsers = MutableStateFlow<List<ConnectedAppDoc>>(emptyList())
    val blockedUsersFlow: StateFlow<List<ConnectedAppDoc>> = blockedUsers.asStateFlow()
    /**
     * Starts true, so observers see a loading state before the load launched from init has run.
     */
    val isLoading = MutableStateFlow(true)
    val isLoadingFlow: StateFlow<Boolean> = isLoading.asStateFlow()
    val errorMessage = MutableStateFlow<String?>(null)
    val errorMessageFlow: StateFlow<String?> = errorMessage.asStateFlow()
    val successMessage = MutableStateFlow<String?>(null)
    val successMessageFlow: StateFlow<String?> = successMessage.asStateFlow()
    /**
     * UnblockUserJob removes an id from this set once its disconnect call finishes, whether it
     * succeeded or failed.
     */
    val blockedUserIds = MutableStateFlow<Set<String>>(emptySet())
    val blockedUserIdsFlow: StateFlow<Set<String>> = blockedUserIds.asStateFlow()

    init { loadBlockedUsers() }

    /**
     * Each call launches a new coroutine, so this can be called again to reload; the coroutine is
     * cancelled when the ViewModel is cleared.
     */
    fun loadBlockedUsers() {
        viewModelScope.launch {
            ConnectedAppsLoadLambda(this@BlockedUsersViewModel).invoke()
        }
    }
}
