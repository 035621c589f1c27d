/*
 * Holds one post's detail, its comment pages and the comment form's saving flag for the detail
 * screen. Each call runs a helper object in viewModelScope, and that helper reads and writes these
 * flows. openPost numbers each load in requestId, and loadMoreComments passes the current number
 * and the cursor to the page loader.
 */
package app.post

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.CommunityApi
import app.api.ReportApi
import app.api.UserApi
import app.model.CommunityComment
import app.model.CommunityPost
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * One post and its comments (route "community/posts/{postId}"), as PostLoader, CommentPageLoader,
 * CommentSubmitter, CommentSaver and PostCommentsRefresher read and write it.
 */
@HiltViewModel
class PostViewModel @Inject constructor(
    val api: CommunityApi,
    val usersApi: UserApi,
    val reportsApi: ReportApi,
) : ViewModel() {
    val detail = MutableStateFlow<CommunityPost?>(null)
    val comments = MutableStateFlow<List<CommunityComment>>(emptyList())
    /** The signed-in user's name, read once. */
    val currentUser = MutableStateFlow<String?>(null)
    val errorState = MutableStateFlow<String?>(null)
    val hasMore = MutableStateFlow(false)
    val loadingMore = MutableStateFlow(false)
    val saving = MutableStateFlow(false)
    /**
     * Where the next comment page starts; while it is null, loadMoreComments does nothing.
     */
    var cursor: String? = null
    /** Number of the newest load; older loads drop their results. */
    var requestId = 0

    fun openPost(postId: String) {
        // Incremented before the launch, so the first open is number 1 and each later open takes
        // the next number.
        val id = ++requestId
        viewModelScope.launch {
            try {
                PostLoader(this@PostViewModel, postId, id)()
            } catch (e: Exception) {
                errorState.value = e.message
            }
        }
    }

    fun loadMoreComments(postId: String) {
        // With no cursor there is nothing to load, and loadingMore stays off.
        val from = cursor ?: return
        loadingMore.value = true
        viewModelScope.launch { CommentPageLoader(this@PostViewModel, postId, from, requestId)() }
    }

    /** Adds a comment; a blank one is not sent. */
    fun comment(postId: String, body: String, onSaved: () -> Unit) {
        if (body.isBlank() || saving.value) return
        // Set before the launch, so a quick second tap already sees it and is ignored.
        saving.value = true
        // The author name is the stored current user, or empty when it has not been read yet.
        viewModelScope.launch { CommentSubmitter(this@PostViewModel, postId, currentUser.value.orEmpty(), body.trim(), onSaved)() }
    }

    fun react(comment: CommunityComment, reaction: String, postId: String) {
        viewModelScope.launch { CommentSaver(comment, reaction, this@PostViewModel, postId)() }
    }

    fun deletePost(post: CommunityPost, onDeleted: () -> Unit) {
        viewModelScope.launch { PostCommentsRefresher(this@PostViewModel, post, onDeleted)() }
    }
}
