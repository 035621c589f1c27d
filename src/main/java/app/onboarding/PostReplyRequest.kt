/*
 * Sends the reply body to respondToReview for the thread, using the view model's trustApi.
 */
package app.onboarding

import app.model.ReviewResponseRequest

internal suspend fun PostReplyRequest(repository: TrustViewModel, threadId: String, body: String) = repository.trustApi.respondToReview(threadId, ReviewResponseRequest(body))
