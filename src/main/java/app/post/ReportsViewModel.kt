/*
 * A ViewModel that holds a list of posts, together with flows for loading, errors, successes,
 * submitting and selection. Each flow is exposed read-only, except errorState, which coroutines
 * such as ReportActionCoroutine2 write to directly. Construction launches LoadInitialDataCoroutine
 * in viewModelScope.
 */
package app.post

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.CommunityApi
import app.api.ReportApi
import app.api.UserApi
import app.model.CommunityPost
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ReportsViewModel(
    val api: CommunityApi,
    val reportsApi: ReportApi,
    val usersApi: UserApi
) : ViewModel() {
    lateinit var pendingRequest: Pair<*, *>

    private val reportsState = MutableStateFlow<List<CommunityPost>>(emptyList())
    val reports: StateFlow<List<CommunityPost>> = reportsState.asStateFlow()

    private val isLoadingState = MutableStateFlow(false)
    val isLoading = isLoadingState.asStateFlow()

    val errorState = MutableStateFlow<String?>(null)
    val errors = errorState.asStateFlow()

    private val successState = MutableStateFlow<String?>(null)
    val successes = successState.asStateFlow()

    private val submittingState = MutableStateFlow(false)
    val submitting = submittingState.asStateFlow()

    init {
        viewModelScope.launch(block = LoadInitialDataCoroutine(this))
    }

    private val selectedReportState = MutableStateFlow<CommunityPost?>(null)
    val selectedReports = selectedReportState.asStateFlow()

    // Replaces the matching post in the list with the latest copy from the server.
    suspend fun refreshReportInList(postId: String) {
        // If the response has no data or no post, the list stays as it was.
        val updatedPost = api.getPost(postId).data?.post
        if (updatedPost != null) {
            // map builds a new list, so the StateFlow emits it; every entry with this id is
            // replaced, and an id that isn't in the list changes nothing.
            reportsState.value = reportsState.value.map { if (it.id == postId) updatedPost else it }
        }
    }
}
