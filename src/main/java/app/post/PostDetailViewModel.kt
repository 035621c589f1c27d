/*
 * Holds a post detail screen's state as read-only StateFlows over mutable flows, and keeps a
 * socket subscription to the open post. Construction connects the socket and starts observing its
 * events in viewModelScope. openPost moves the subscription, bumps the request counter and starts
 * a load through launchRequest, which receives the loading and error flows. onCleared leaves the
 * post that is open when the view model is cleared.
 */
package app.post

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.CommunityApi
import app.api.ReportApi
import app.api.UserApi
import app.common.launchRequest
import app.socket.SocketEventSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class PostDetailViewModel(
    val api: CommunityApi,
    val reportsApi: ReportApi,
    val usersApi: UserApi,
    val socket: SocketEventSource
) : ViewModel() {

    /**
     * The mutable flows are public so that package helpers such as reloadPostCoroutine can write
     * to them, while observers read the StateFlow views.
     */
    val postIdState = MutableStateFlow<String?>(null)
    val postId: StateFlow<String?> = postIdState.asStateFlow()

    val commentsState = MutableStateFlow<List<CommunityComment>>(emptyList())
    val comments: StateFlow<List<CommunityComment>> = commentsState.asStateFlow()

    val loadingState = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = loadingState.asStateFlow()

    val followingState = MutableStateFlow(false)
    val following: StateFlow<Boolean> = followingState.asStateFlow()

    val reportedState = MutableStateFlow(false)
    val reported: StateFlow<Boolean> = reportedState.asStateFlow()

    val errorState = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = errorState.asStateFlow()

    val savedState = MutableStateFlow(false)
    val saved: StateFlow<Boolean> = savedState.asStateFlow()

    val lastActionState = MutableStateFlow<String?>(null)
    val lastAction: StateFlow<String?> = lastActionState.asStateFlow()

    var errorMessage: String? = null
    var currentPostId: String? = null
    var isRefreshing = false
    var isSaved = false
    /**
     * Starts at 0, so the first openPost passes iteration 1 and the next passes 2.
     */
    var requestId = 0

    init {
        socket.connect()
        viewModelScope.launch {
            observeSocketEvents(this@PostDetailViewModel)
        }
    }

    fun openPost(postId: String) {
        val current = currentPostId
        // Switch the socket subscription only when a different post is opened.
        if (current != postId) {
            // Leaving the previous post before joining the new one keeps the socket on a single
            // post. Reopening the same post skips both calls but still reloads.
            current?.let { socket.leavePost(it) }
            socket.joinPost(postId)
        }
        currentPostId = postId
        // Each load carries its own number so that older loads can be told apart.
        val iteration = requestId + 1
        requestId = iteration
        errorMessage = null
        loadingState.value = true
        launchRequest(this, loadingState, errorState) {
            loadPostCoroutine(this@PostDetailViewModel, postId, iteration)
        }
    }

    override fun onCleared() {
        currentPostId?.let { socket.leavePost(it) }
    }
}
