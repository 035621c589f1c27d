/*
 * Keeps the friends screen's state in one MutableStateFlow and exposes it read-only as state, with
 * a separate busy flag exposed as busyState. Public methods read the current state, then launch a
 * coroutine in viewModelScope; helper classes such as SearchUsers get this view model and write
 * their results back into mutableState. Refresh and search each increment an atomic version
 * counter before launching, so that work from an older call can detect it has been superseded.
 * Construction connects the socket and then starts the sync and initial-load jobs.
 */
package app.friends

import app.api.UserApi
import app.socket.SocketEventSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.FriendListEnvelope
import app.model.FriendRequestsEnvelope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class FriendsViewModel @Inject constructor(
    internal val repository: FriendRepository,
    internal val usersApi: UserApi,
    internal val socket: SocketEventSource,
) : ViewModel() {
    /**
     * refreshFriends increments this and passes the new value to its job, so each refresh carries
     * its own sequence number.
     */
    internal val refreshVersion = java.util.concurrent.atomic.AtomicLong(0L)

    /**
     * Incremented on every search call, even one with an empty query, so any SearchUsers still
     * running sees a mismatch and discards its output.
     */
    internal val searchVersion = java.util.concurrent.atomic.AtomicLong(0L)

    /**
     * Starts on the friends tab with empty envelopes, no query and isInitialLoading set to true.
     */
    internal val mutableState = MutableStateFlow(
        FriendsScreenState(
            tab = FriendsTab.FRIENDS,
            isLoading = false,
            friends = FriendListEnvelope(),
            requests = FriendRequestsEnvelope(),
            searchQuery = "",
            searchResults = emptyList(),
            familyOnly = false,
            isInitialLoading = true,
            initialError = null,
            snackbarMessage = null,
        ),
    )

    val state: StateFlow<FriendsScreenState> = mutableState.asStateFlow()

    /**
     * respondToRequest claims this with compareAndSet, so a second response cannot start until
     * something sets it back to false.
     */
    internal val busy = MutableStateFlow(false)

    val busyState: StateFlow<Boolean> = busy.asStateFlow()

    init {
        socket.connect()
        viewModelScope.launch { syncFriendsJob() }
        viewModelScope.launch { loadFriendsJob() }
    }

    fun refreshFriends() {
        // familyOnly is read when the call is made; setFamilyOnly stores its new value first, so
        // the refresh it starts uses that value.
        val flag = mutableState.value.familyOnly
        val version = refreshVersion.incrementAndGet()
        viewModelScope.launch { refreshFriendsJob(flag, version) }
    }

    fun loadRequests() {
        viewModelScope.launch { loadStateJob() }
    }

    fun respondToRequest(requestId: String, accept: Boolean) {
        // Ignore while another response is in flight.
        if (!busy.compareAndSet(false, true)) return
        viewModelScope.launch { respondToRequestJob(requestId, accept) }
    }

    fun search() {
        val query = mutableState.value.searchQuery.trim()
        val version = searchVersion.incrementAndGet()
        // A blank query such as "   " trims to "", which clears the results and stops loading
        // without a network call.
        if (query.isEmpty()) {
            mutableState.value = mutableState.value.copy(searchResults = emptyList(), isLoading = false)
            return
        }
        // The launching coroutine's scope is passed in so the per-result status lookups run as
        // children in viewModelScope.
        viewModelScope.launch { SearchUsers(this@FriendsViewModel, query, version).run(this) }
    }

    fun selectTab(tab: FriendsTab) {
        mutableState.value = mutableState.value.copy(tab = tab)
        // Only the requests and friends tabs trigger a reload; any other tab just switches.
        if (tab == FriendsTab.REQUESTS) loadRequests()
        if (tab == FriendsTab.FRIENDS) refreshFriends()
    }

    fun setFamilyOnly(value: Boolean) {
        mutableState.value = mutableState.value.copy(familyOnly = value)
        refreshFriends()
    }

}
