/*
 * Runs SendEmailAction with the same owner, key and payload inside ApiErrorMapper.safeCall,
 * returning the wrapped result.
 */
package app.tasks3

import app.network.ApiErrorMapper

class SendEmailWrapperAction(
    private val owner: TaskDetailViewModel2,
    private val key: String,
    private val payload: String,
) {
    suspend operator fun invoke() =
        ApiErrorMapper.safeCall { SendEmailAction(owner, key, payload)() }
}
