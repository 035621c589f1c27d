package app.post

import app.model.CommunityPollVoteRequest
import app.model.CommunityPost

class LoadCoroutine(
    val viewModel: ScreenViewModel,
    val request: CommunityPost,
    val itemContent: List<String>,
    val query: String,
) {
    suspend fun run() {
        try {
            val feedItem = request
            val indices = itemContent
            viewModel.api.voteInPoll(feedItem.id, CommunityPollVoteRequest(indices))
            // Reloads only after the vote succeeds; any failure skips the reload and passes the
            // message to errorFlow.
            viewModel.loadPage(query)
        } catch (exception: Exception) {
            viewModel.errorFlow.value = exception.message
        }
    }
}
