/*
 * Suspend call that adds a schedule to jobId through the view model's agreementsApi. It passes
 * score and comment each through normalizeInstant to build the ScheduleAddRequest.
 */
package app.tasks3

import app.model.ApiResponse
import app.model.MutationStatus
import app.model.ScheduleAddRequest
import app.tasks3.ValueFormatter.normalizeInstant

class SendRatingCoroutine(
    private val repository: TaskDetailViewModel2,
    private val jobId: String,
    private val score: String,
    private val comment: String,
) : suspend () -> ApiResponse<MutationStatus> {
    override suspend fun invoke(): ApiResponse<MutationStatus> =
        repository.agreementsApi.addSchedule(jobId, ScheduleAddRequest(normalizeInstant(score), normalizeInstant(comment)))
}
