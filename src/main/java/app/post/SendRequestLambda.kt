/*
 * Sends the given option ids as a poll vote on one post, then reloads that post through the view
 * model.
 */
package app.post

import app.model.CommunityPollVoteRequest
import app.model.CommunityPost
import kotlinx.coroutines.CoroutineScope

internal class SendRequestLambda(
    private val owner: FeedViewModel,
    private val request: CommunityPost,
    private val items: List<String>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p0: CoroutineScope) {
        try {
            owner.api.voteInPoll(request.id, CommunityPollVoteRequest(optionIds = items))
            owner.refreshItem(request.id)
        } catch (exception: Exception) {
            // A failure in either call skips what follows and stores the exception message, which
            // may be null.
            owner.errorState.value = exception.message
        }
    }
}
