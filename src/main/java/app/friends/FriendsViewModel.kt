package app.friends

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.FriendListEnvelope
import app.model.FriendRequestsEnvelope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class FriendsViewModel(
    internal val repository: FriendRepository,
    internal val usersApi: UserApi,
    private val socket: SocketEventSource,
) : ViewModel() {
    private val refreshVersion = java.util.concurrent.atomic.AtomicLong(0L)

    /**
     * Every search() call bumps this, including empty queries, so any running search sees a
     * mismatch and drops its results and errors.
     */
    internal val searchVersion = java.util.concurrent.atomic.AtomicLong(0L)

    internal val mutableState = MutableStateFlow(
        FriendsScreenState(
            tab = FriendsTab.FRIENDS,
            isLoading = false,
            friends = FriendListEnvelope(),
            requests = FriendRequestsEnvelope(),
            searchQuery = "",
            searchResults = emptyList(),
            familyOnly = false,
            refreshing = true,
            errorMessage = null,
            snackbarMessage = null,
        ),
    )

    val state: StateFlow<FriendsScreenState> = mutableState.asStateFlow()

    /**
     * Set by respondToRequest through compareAndSet and exposed read-only as busyState.
     */
    private val busy = MutableStateFlow(false)

    val busyState: StateFlow<Boolean> = busy.asStateFlow()

    init {
        socket.connect()
        // Both jobs run as independent coroutines, with no ordering between them.
        viewModelScope.launch { SyncFriendsJob(this@FriendsViewModel).run() }
        viewModelScope.launch { LoadFriendsJob(this@FriendsViewModel).run() }
    }

    fun refreshFriends() {
        // familyOnly is read at call time. setFamilyOnly writes state first, so the job sees the
        // new filter.
        val flag = mutableState.value.familyOnly
        // Each call gets a fresh number that is handed to its job.
        val version = refreshVersion.incrementAndGet()
        viewModelScope.launch { RefreshFriendsJob(this@FriendsViewModel, flag, version).run() }
    }

    fun loadRequests() {
        viewModelScope.launch { LoadStateJob(this@FriendsViewModel).run() }
    }

    fun respondToRequest(requestId: String, accept: Boolean) {
        // Ignore while another response is in flight.
        if (!busy.compareAndSet(false, true)) return
        viewModelScope.launch { RespondToRequestJob(this@FriendsViewModel, requestId, accept).run() }
    }

    fun search() {
        val query = mutableState.value.searchQuery.trim()
        // The version is bumped before the empty check, so clearing the query also invalidates a
        // search still running.
        val version = searchVersion.incrementAndGet()
        if (query.isEmpty()) {
            mutableState.value = mutableState.value.copy(searchResults = emptyList(), isLoading = false)
            return
        }
        // Passing the launched coroutine's scope makes the status lookups children of this search.
        viewModelScope.launch { SearchUsers(this@FriendsViewModel, query, version).run(this) }
    }

    fun selectTab(tab: FriendsTab) {
        mutableState.value = mutableState.value.copy(tab = tab)
        if (tab == FriendsTab.REQUESTS) loadRequests()
        if (tab == FriendsTab.FRIENDS) refreshFriends()
    }

    fun setFamilyOnly(value: Boolean) {
        mutableState.value = mutableState.value.copy(familyOnly = value)
        refreshFriends()
    }

}
