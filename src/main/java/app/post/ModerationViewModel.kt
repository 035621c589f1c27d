/*
 * Holds moderation screen state as mutable flows with read-only views and launches work in
 * viewModelScope, with ModerationActionJob for actions and LoadReportsJob for refresh.
 */
package app.post

import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.AdminReportApi
import app.api.UserApi
import app.model.CommunityReportRow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ModerationViewModel @Inject constructor(
    val api: AdminReportApi,
    val usersApi: UserApi,
) : ViewModel() {
    /**
     * Job classes write these public mutable flows directly; each asStateFlow view exposes the
     * same value read-only.
     */
    val posts = MutableStateFlow<List<CommunityReportRow>>(emptyList())
    val postsFlow: StateFlow<List<CommunityReportRow>> = posts.asStateFlow()
    val loading = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = loading.asStateFlow()
    val error = MutableStateFlow<String?>(null)
    val errorFlow: StateFlow<String?> = error.asStateFlow()
    val done = MutableStateFlow<Unit?>(null)
    val doneFlow: StateFlow<Unit?> = done.asStateFlow()

    fun act(action: String, reportId: String) {
        // Each call launches its own coroutine, so several actions can run at once and finish in
        // any order.
        viewModelScope.launch { ModerationActionJob(this@ModerationViewModel, action, reportId).execute() }
    }

    fun refresh() {
        viewModelScope.launch { LoadReportsJob(this@ModerationViewModel)(this) }
    }

}
