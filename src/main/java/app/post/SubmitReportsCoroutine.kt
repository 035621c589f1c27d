package app.post

import app.model.CommunityPollVoteRequest
import app.model.CommunityPost
import kotlinx.coroutines.CoroutineScope

class SubmitReportsCoroutine(
    val viewModel: ReportsViewModel,
    val report: CommunityPost,
    val reasons: List<String>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val postApi = viewModel.api
            // Sends the chosen option ids as this post's poll vote. The post is only refetched if
            // the call returns without throwing.
            postApi.voteInPoll(report.id, CommunityPollVoteRequest(reasons))

            viewModel.refreshReportInList(report.id)
        } catch (e: Exception) {
            // Errors end here, and the list is left as it was.
            viewModel.errorState.value = e.message
        }
    }
}
