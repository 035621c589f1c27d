/*
 * Suspend call that accepts the request with jobId through the view model's taskRequestsApi and
 * returns the raw response.
 */
package app.tasks3

import app.model.ApiResponse
import app.model.MutationStatus

class FetchJobCoroutine(
    private val repository: TaskDetailViewModel2,
    private val jobId: String,
) : suspend () -> ApiResponse<MutationStatus> {
    override suspend fun invoke(): ApiResponse<MutationStatus> =
        repository.taskRequestsApi.acceptRequest(jobId)
}
