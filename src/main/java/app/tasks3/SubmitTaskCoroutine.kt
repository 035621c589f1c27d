/*
 * Posts a vouch through reviewsApi, building a CreateReviewRequest from the stored fields.
 */
package app.tasks3

import app.model.CreateReviewRequest
import app.model.ReviewContext

private class SubmitTaskCoroutine(
    private val repository: TaskDetailViewModel2,
    private val projectId: String,
    private val priority: Int,
    private val title: String,
    private val request: ReviewContext
) {
    /**
     * priority becomes receiverId and the trimmed title becomes the comment. A blank title such as
     * "  " sends a null comment, while " ok " sends "ok".
     */
    suspend operator fun invoke(): Any? = repository.reviewsApi.createVouch(
        projectId = projectId,
        request = CreateReviewRequest(
            receiverId = priority,
            comment = title.trim().ifBlank { null },
            context = request
        )
    )
}
