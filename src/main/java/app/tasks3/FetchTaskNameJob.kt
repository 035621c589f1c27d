/*
 * Runs LoadByIdCoroutine for taskName inside ApiErrorMapper.safeCall and hands the wrapped result
 * back to the caller.
 */
package app.tasks3

import app.network.ApiErrorMapper

internal class FetchTaskNameJob(
    private val taskStore: TaskDetailViewModel2,
    private val taskName: String,
) {
    suspend fun run() = ApiErrorMapper.safeCall { app.tasks3.LoadByIdCoroutine(taskName) }
}
