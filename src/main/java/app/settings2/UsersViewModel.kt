/*
 * Holds the blocked-user list, loading flag, and error and message texts as mutable flows exposed
 * read-only, and fetches the list once at creation. unblockUserLambda updates the list and message
 * and clears busy.
 */
package app.settings2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.UserApi
import app.model.BlockedUserDoc
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.network.ApiErrorMapper
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class UsersViewModel @Inject constructor(
    val usersApi: UserApi,
) : ViewModel() {
    /**
     * Set by compareAndSet in init; if it is already true, the load is skipped.
     */
    val busy = AtomicBoolean(false)
    val usersState = MutableStateFlow<List<BlockedUserDoc>>(emptyList())
    val users: StateFlow<List<BlockedUserDoc>> = usersState.asStateFlow()
    val loadingState = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = loadingState.asStateFlow()
    val errorState = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = errorState.asStateFlow()
    val messageState = MutableStateFlow<String?>(null)
    val message: StateFlow<String?> = messageState.asStateFlow()

    init {
        viewModelScope.launch {
            if (!busy.compareAndSet(false, true)) return@launch
            loadingState.value = true
            errorState.value = null
            // Only the blocked field of the fetched result is kept; a failure without a message
            // stores fixed text.
            ApiErrorMapper.safeCall { fetchData(this@UsersViewModel) }
                .onSuccess { usersState.value = it.blocked }
                .onFailure { errorState.value = it.message ?: "Something went wrong" }
            // Both reset whichever way the call ends.
            loadingState.value = false
            busy.set(false)
        }
    }
}
