package app.tasks3

import app.model.ScheduleAddRequest

class SendRatingCoroutine(
    private val repository: TaskDetailViewModel2,
    private val jobId: String,
    private val score: String,
    private val comment: String,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        repository.agreementsApi.addSchedule(jobId, ScheduleAddRequest(normalizeInstant(score), normalizeInstant(comment)))
}
