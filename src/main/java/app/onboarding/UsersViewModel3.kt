/*
 * Loads badge data and exposes it as read-only StateFlows. loadUsers runs once on creation and can
 * be called again. It makes two API calls in sequence inside one coroutine. The full badge list
 * becomes a map keyed by category, then the user's own badges and progress fill the featured and
 * all lists. Failures land in different flows: statusMessage for the first call and errorMessage
 * for the second. isLoading spans both calls.
 */
package app.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.R
import app.api.UserApi
import app.model.BadgeDoc
import app.model.BadgeProgressDoc
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.network.ApiErrorMapper
import app.context.AppContextHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class UsersViewModel3 @Inject constructor(val usersApi: UserApi) : ViewModel() {

    private val _featuredUsers = MutableStateFlow<List<BadgeDoc>>(emptyList())
    private val _allUsers = MutableStateFlow<List<BadgeProgressDoc>>(emptyList())
    private val _groupedUsers = MutableStateFlow<Map<String, List<BadgeDoc>>>(emptyMap())
    /**
     * Starts true because init launches a load immediately.
     */
    private val _isLoading = MutableStateFlow(true)
    private val _error = MutableStateFlow<String?>(null)
    private val _statusMessage = MutableStateFlow<String?>(null)

    val featuredUsers: StateFlow<List<BadgeDoc>> = _featuredUsers.asStateFlow()
    val allUsers: StateFlow<List<BadgeProgressDoc>> = _allUsers.asStateFlow()
    val groupedUsers: StateFlow<Map<String, List<BadgeDoc>>> = _groupedUsers.asStateFlow()
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()
    val errorMessage: StateFlow<String?> = _error.asStateFlow()
    val statusMessage: StateFlow<String?> = _statusMessage.asStateFlow()

    init {
        loadUsers()
    }

    fun loadUsers() {
        viewModelScope.launch {
            _isLoading.value = true
            _error.value = null

            // On failure, the message falls back from the throwable's message to the localized
            // failed-to-load string. It then falls back to a fixed English text if no context is
            // held or the lookup throws.
            ApiErrorMapper.safeCall { usersApi.getBadges() }
                .onSuccess { resp ->
                    val grouped = resp.badges.groupBy { it.category ?: "Other" }
                    _groupedUsers.value = grouped
                    _statusMessage.value = null
                }
                .onFailure { t ->
                    _statusMessage.value = t.message
                        ?: AppContextHolder.appContext?.let { context ->
                            runCatching { context.getString(R.string.sz_failed_to_load) }.getOrNull()
                        }
                        ?: "Failed to load"
                }

            // Runs after the first call returns, whether it succeeded or failed. A failure above
            // does not skip this load.
            ApiErrorMapper.safeCall { usersApi.getMyBadges() }
                .onSuccess { resp ->
                    _featuredUsers.value = resp.badges
                    _allUsers.value = resp.progress
                }
                .onFailure { t ->
                    _error.value = t.message
                        ?: AppContextHolder.appContext?.let { context ->
                            runCatching { context.getString(R.string.sz_failed_to_load) }.getOrNull()
                        }
                        ?: "Failed to load"
                }

            // Cleared only after both calls have returned.
            _isLoading.value = false
        }
    }
}
