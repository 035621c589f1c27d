/*
 * Runs one of two suspend calls through ApiErrorMapper.safeCall, so the caller gets a Result.
 */
package app.tasks3

import app.network.ApiErrorMapper

class HelperOfferCoroutine(
    private val repository: TaskDetailViewModel2,
    private val mode: String,
    private val jobId: String,
) : suspend () -> Result<Any?> {
    override suspend fun invoke(): Result<Any?> {
        val result: Result<Any?> =
            if (mode == "helper_offer") {
                ApiErrorMapper.safeCall(TokenSuspendLambda(repository, jobId))
            } else {
                ApiErrorMapper.safeCall(FetchJobCoroutine(repository, jobId))
            }
        return result
    }
}
