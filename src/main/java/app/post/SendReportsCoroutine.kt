/*
 * Sends the chosen poll options for a post as a vote, then reloads the post. An exception's
 * message goes to the view model's error flow.
 */
package app.post

import app.model.CommunityPollVoteRequest
import app.model.CommunityPost

@Suppress("UNCHECKED_CAST")
internal suspend fun sendReportsCoroutine(
    viewModel: PostDetailViewModel,
    post: CommunityPost,
    content: List<String>
) {
    try {
        viewModel.api.voteInPoll(post.id, CommunityPollVoteRequest(content))
        viewModel.openPost(post.id)
    } catch (e: Exception) {
        viewModel.errorState.value = e.message
    }
}
