package app.tasks3

/**
 * Accepts the request for jobId through taskRequestsApi and returns the raw response.
 */
class FetchJobCoroutine(
    private val repository: TaskDetailViewModel2,
    private val jobId: String,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        repository.taskRequestsApi.acceptRequest(jobId)
}
