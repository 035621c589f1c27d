/*
 * Runs PostPayloadCall through ApiErrorMapper.safeCall with the same client, endpoint and body,
 * and returns the Result that safeCall produces.
 */
package app.tasks3

import app.model.MutationStatus
import app.network.ApiErrorMapper

class SubmitPayloadFlow(
    private val client: TaskDetailViewModel2,
    private val endpoint: String,
    private val body: String
) : suspend () -> Result<MutationStatus> {
    override suspend operator fun invoke(): Result<MutationStatus> = ApiErrorMapper.safeCall(PostPayloadCall(client, endpoint, body))
}
