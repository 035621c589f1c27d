/*
 * Holds the feed's state in StateFlows and fills it from CommunityApi. On creation it connects the
 * socket, and for each post id pushed on postUpdates it refetches that post and swaps it into the
 * list in place. reload fetches one page of posts for the selected user and current filter, and
 * createPost publishes a post and then reloads. refreshItem and uploadImage record failure
 * messages in errorState.
 */
package app.post

import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.CommunityApi
import app.model.CommunityPost
import app.socket.SocketEventSource
import app.util.item
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class FeedViewModel @Inject constructor(
    val api: CommunityApi,
    val usersApi: app.api.UserApi,
    val neighborhoodsApi: app.api.NeighborhoodApi,
    val circlesApi: app.api.CircleApi,
    val reportsApi: app.api.ReportApi,
    val socket: SocketEventSource
) : ViewModel() {
    /**
     * Current feed; refreshItem replaces single entries by id, while reload replaces the whole
     * list.
     */
    val itemsState = kotlinx.coroutines.flow.MutableStateFlow<List<CommunityPost>>(emptyList())
    val commentsState = kotlinx.coroutines.flow.MutableStateFlow<List<Any>>(emptyList())
    val loadingState = kotlinx.coroutines.flow.MutableStateFlow(false)
    val errorState = kotlinx.coroutines.flow.MutableStateFlow<String?>(null)
    /**
     * Read by reload: Saved, Drafts and Events each turn on one boolean flag of getPosts, and All
     * turns on none.
     */
    val filterState = kotlinx.coroutines.flow.MutableStateFlow(FeedFilter.All)
    val selectedUserState = kotlinx.coroutines.flow.MutableStateFlow<String?>(null)
    val selectedPostState = kotlinx.coroutines.flow.MutableStateFlow<String?>(null)
    val followingState = kotlinx.coroutines.flow.MutableStateFlow(false)
    val searchState = kotlinx.coroutines.flow.MutableStateFlow<String?>(null)
    val blockedState = kotlinx.coroutines.flow.MutableStateFlow(false)
    val friendsState = kotlinx.coroutines.flow.MutableStateFlow<List<Any>>(emptyList())
    val itemsFlow: kotlinx.coroutines.flow.StateFlow<List<CommunityPost>> = itemsState.asStateFlow()
    val commentsFlow: kotlinx.coroutines.flow.StateFlow<List<Any>> = commentsState.asStateFlow()
    val loadingFlow: kotlinx.coroutines.flow.StateFlow<Boolean> = loadingState.asStateFlow()
    val errorFlow: kotlinx.coroutines.flow.StateFlow<String?> = errorState.asStateFlow()
    val filterFlow: kotlinx.coroutines.flow.StateFlow<FeedFilter> = filterState.asStateFlow()
    val selectedUserFlow: kotlinx.coroutines.flow.StateFlow<String?> = selectedUserState.asStateFlow()
    val selectedPostFlow: kotlinx.coroutines.flow.StateFlow<String?> = selectedPostState.asStateFlow()
    val followingFlow: kotlinx.coroutines.flow.StateFlow<Boolean> = followingState.asStateFlow()
    val searchFlow: kotlinx.coroutines.flow.StateFlow<String?> = searchState.asStateFlow()
    val blockedFlow: kotlinx.coroutines.flow.StateFlow<Boolean> = blockedState.asStateFlow()
    val friendsFlow: kotlinx.coroutines.flow.StateFlow<List<Any>> = friendsState.asStateFlow()
    val connectedState = kotlinx.coroutines.flow.MutableStateFlow(false)
    var nextCursor: String? = null
    var pageNumber = 0
    var lastQuery: String? = null
    init {
        socket.connect()
        // collect handles ids one at a time, and because refreshItem catches exceptions itself,
        // one failed fetch does not end this collection.
        viewModelScope.launch { socket.postUpdates.collect { refreshItem(it) } }
    }
    // Created after the socket subscription has been started
    val pendingState = kotlinx.coroutines.flow.MutableStateFlow(false)
    /**
     * Example: with list [a, b, c] and an update for b, the result is [a, b', c]; an id not in the
     * list, or a null post, leaves the list as it was.
     */
    suspend fun refreshItem(postId: String) { try { val updated = api.getPost(postId).data?.post; if (updated != null) itemsState.value = itemsState.value.map { if (it.id == postId) updated else it } } catch (error: Exception) { errorState.value = error.message } }
    /**
     * Uses page size 20 and passes selectedUserState as the user argument; a null data body keeps
     * the current items.
     */
    fun reload(refresh: Boolean) { item(loadingState, errorState) { val filter = filterState.value; api.getPosts(null, null, null, selectedUserState.value, null, 20, filter == FeedFilter.Saved, filter == FeedFilter.Drafts, filter == FeedFilter.Events).data?.let { itemsState.value = it.posts } } }
    /**
     * Publishes a post (the compose screen); the feed then loads again. [onResult] gets true, or
     * false and the server's message.
     */
    fun createPost(request: app.model.CommunityCreatePostRequest, onResult: (Boolean, String?) -> Unit) {
        // onResult runs before reload starts, so the caller is told of success before the feed has
        // loaded again.
        viewModelScope.launch {
            // A new random UUID string is made on each call and sent along with the request.
            app.network.ApiErrorMapper.safeCall { api.createPost(java.util.UUID.randomUUID().toString(), request) }
                .onSuccess { onResult(true, null); reload(true) }
                .onFailure { onResult(false, it.message) }
        }
    }
        /**
         * Returns null when the call throws, after recording its message, and also when the
         * response has no data.
         */
        suspend fun uploadImage(part: okhttp3.MultipartBody.Part): String? { return try { api.uploadPostImage(part).data?.url } catch (error: Exception) { errorState.value = error.message; null } }
}
