/*
 * Runs UpdateItemsCall for the agreement and items inside ApiErrorMapper.safeCall, returning its
 * outcome as a Result.
 */
package app.tasks3

import app.network.ApiErrorMapper

class UpdateItemsAsync(
    private val repository: TaskDetailViewModel2,
    private val agreementId: String,
    private val items: List<String>,
) {
    suspend operator fun invoke(): Result<Any> =
        ApiErrorMapper.safeCall { UpdateItemsCall(repository, agreementId, items).invoke() }
}
