/*
 * Wraps SubmitBidCoroutine in ApiErrorMapper.safeCall, passing score as the hours argument, so the
 * extension request yields a Result.
 */
package app.tasks3

import app.network.ApiErrorMapper

class SubmitRatingCoroutine(
    private val repository: TaskDetailViewModel2,
    private val jobId: String,
    private val score: Int,
    private val rate: Double,
    private val comment: String
): suspend () -> Result<Any?> {
    override suspend fun invoke(): Result<Any?> {
        val result = ApiErrorMapper.safeCall(SubmitBidCoroutine(repository, jobId, score, rate, comment))
        return result
    }
}
