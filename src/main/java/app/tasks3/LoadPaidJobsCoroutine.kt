/*
 * Runs the view model's requestCompletion inside ApiErrorMapper.safeCall, so callers receive a
 * Result.
 */
package app.tasks3

import app.network.ApiErrorMapper

class LoadPaidJobsCoroutine(
    private val repository: TaskDetailViewModel2,
) : suspend () -> Result<Any?> {
    override suspend fun invoke(): Result<Any?> {
        val result = ApiErrorMapper.safeCall { repository.requestCompletion() }
        return result
    }
}
