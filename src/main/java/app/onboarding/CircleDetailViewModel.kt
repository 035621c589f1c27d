/*
 * Keeps the state of a circle's detail screen as pairs of mutable and read-only state flows, and
 * starts loading when it is created. A blank circle id sets a not-found error and stops loading
 * without any network call; any other id runs LoadCircle in viewModelScope. createInviteLink and
 * removeMember both set busy around one guarded API call, clear actionError on success and store
 * the failure message on failure. A successful removal reloads the circle.
 */
package app.onboarding

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.CircleApi
import app.network.ApiErrorMapper
import app.session.UserCache
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.context.AppContextHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class CircleDetailViewModel @Inject constructor(
    val circlesApi: CircleApi,
    savedStateHandle: SavedStateHandle,
    private val repository: UserCache,
) : ViewModel() {
    /**
     * Falls back to an empty string when the saved state has no "circleId", which loadCircle then
     * treats as a missing circle.
     */
    val circleId: String = savedStateHandle["circleId"] ?: ""

    val circleState = MutableStateFlow<Any?>(null)
    val circle: StateFlow<Any?> = circleState.asStateFlow()

    val membersState = MutableStateFlow<List<Any?>>(emptyList())
    val members: StateFlow<List<Any?>> = membersState.asStateFlow()

    /**
     * Starts true so the screen shows loading before the first load has finished; the blank-id
     * path sets it back to false.
     */
    val loadingState = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = loadingState.asStateFlow()

    val errorState = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = errorState.asStateFlow()

    val removeState = MutableStateFlow<Any?>(null)
    val removeStatus: StateFlow<Any?> = removeState.asStateFlow()

    val actionErrorState = MutableStateFlow<String?>(null)
    val actionError: StateFlow<String?> = actionErrorState.asStateFlow()

    /**
     * Shared by createInviteLink and removeMember, and set back to false once the success or
     * failure handler has run.
     */
    val busyState = MutableStateFlow(false)
    val busy: StateFlow<Boolean> = busyState.asStateFlow()

    val doneState = MutableStateFlow(false)
    val done: StateFlow<Boolean> = doneState.asStateFlow()

    /** The token of the last invite link made here. */
    val inviteTokenState = MutableStateFlow<String?>(null)
    val inviteToken: StateFlow<String?> = inviteTokenState.asStateFlow()

    fun createInviteLink() {
        viewModelScope.launch {
            busyState.value = true
            // On success the returned token is kept and any earlier action error is cleared.
            ApiErrorMapper.safeCall { requestInvite(this@CircleDetailViewModel) }
                .onSuccess { inviteTokenState.value = it.token; actionErrorState.value = null }
                .onFailure { actionErrorState.value = it.message }
            busyState.value = false
        }
    }

    /** Removes [userId] from the circle; the members load again after the server agrees. */
    fun removeMember(userId: String) {
        viewModelScope.launch {
            busyState.value = true
            // After the server agrees, loadCircle runs again so the member list shows the removal.
            ApiErrorMapper.safeCall { circlesApi.removeCircleMember(circleId, userId) }
                .onSuccess { removeState.value = it; actionErrorState.value = null; loadCircle() }
                .onFailure { actionErrorState.value = it.message }
            busyState.value = false
        }
    }

    /**
     * Sits below every property because Kotlin runs initializers in the order they appear, so
     * circleId and the state flows exist before loadCircle reads them.
     */
    init { loadCircle() }

    fun loadCircle() {
        if (circleId.isBlank()) {
            val context = AppContextHolder.context
            errorState.value = if (context != null) {
                // If the resource lookup throws, or no context is held, the literal English text
                // is used instead.
                try { context.getString(R.string.circle_detail_not_found) } catch (_: Throwable) { "Circle not found" }
            } else "Circle not found"
            loadingState.value = false
            return
        }
        // Builds the LoadCircle action for this view model and invokes it at once inside the
        // coroutine.
        viewModelScope.launch { LoadCircle(this@CircleDetailViewModel)() }
    }
}
