/*
 * Runs LoadTaskFormCoroutine inside ApiErrorMapper.safeCall and hands back its outcome as a
 * Result.
 */
package app.tasks3

import app.network.ApiErrorMapper

private class LoadDraftCoroutine(
    private val repository: TaskDetailViewModel2,
    private val userId: String
) {
    /**
     * userId is passed on as the taskId of LoadTaskFormCoroutine.
     */
    suspend operator fun invoke(): Result<Any?> =
        ApiErrorMapper.safeCall { LoadTaskFormCoroutine(repository, userId)() }
}
