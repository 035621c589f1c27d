/*
 * Runs UpdateRecurringTask with the account id and token inside ApiErrorMapper.safeCall and
 * returns its Result.
 */
package app.tasks3

import app.network.ApiErrorMapper

class RunCatchingLoad(
    private val repository: TaskDetailViewModel2,
    private val accountId: String,
    private val token: String,
) {
    suspend operator fun invoke(): Result<Any?> =
        ApiErrorMapper.safeCall { UpdateRecurringTask(repository, accountId, token)() }
}
