package app.tasks3

import app.network.ApiErrorMapper.safeCall

/**
 * Each invoke fetches the taskId fixed at construction.
 */
internal class FetchTaskLambda(private val repository: AgreementViewModel, private val taskId: String) {

    /**
     * Returns the outcome of the call as a Result.
     */
    suspend operator fun invoke() = safeCall { repository.fetchTask(taskId) }
}
