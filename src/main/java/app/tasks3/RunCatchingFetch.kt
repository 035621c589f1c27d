/*
 * Runs FetchTaskById on the repository inside ApiErrorMapper.safeCall and returns its Result.
 */
package app.tasks3

import app.network.ApiErrorMapper

class RunCatchingFetch(private val repository: TaskDetailViewModel2) {
    suspend operator fun invoke(): Result<Any?> =
        ApiErrorMapper.safeCall { FetchTaskById(repository)() }
}
