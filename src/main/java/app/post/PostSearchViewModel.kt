package app.post

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.CommunityApi
import app.api.ReportApi
import app.model.CommunityPost
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The post search (route "community/search"): the results, the search's progress and error, and
 * the state of a report sent from a result.
 */
@HiltViewModel
class PostSearchViewModel @Inject constructor(val api: CommunityApi, val reportsApi: ReportApi) : ViewModel() {
    val posts = MutableStateFlow<List<CommunityPost>>(emptyList())
    val errorState = MutableStateFlow<String?>(null)
    val loadingState = MutableStateFlow(false)
    /** True once a search has come back. */
    val searchFlow = MutableStateFlow(false)
    /** The post and reason of a report that failed, for a retry. */
    var pendingSelection: Pair<CommunityPost, String>? = null
    val reportStatus = MutableStateFlow<SuccessMessage?>(null)

    /** Searches the posts; a blank query is not sent. */
    fun search(query: String) {
        if (query.isBlank()) return
        loadingState.value = true
        viewModelScope.launch { SearchPostsCoroutine(this@PostSearchViewModel, query.trim())() }
    }

    fun report(post: CommunityPost, reason: String) {
        viewModelScope.launch { ReportPostCoroutine2(this@PostSearchViewModel, reason, post)() }
    }
}

/** A message for the screen; [replay] marks one whose action can be tried again. */
data class SuccessMessage(val message: String, val replay: Boolean)
