/*
 * Calls agreementsApi.removeSchedule with the endpoint and the body wrapped in a SlotIdRequest,
 * and returns the raw ApiResponse. SubmitPayloadFlow wraps this call in safeCall.
 */
package app.tasks3

import app.model.ApiResponse
import app.model.MutationStatus
import app.model.SlotIdRequest

class PostPayloadCall(
    private val client: TaskDetailViewModel2,
    private val endpoint: String,
    private val body: String
) : suspend () -> ApiResponse<MutationStatus> {
    override suspend fun invoke(): ApiResponse<MutationStatus> = client.agreementsApi.removeSchedule(endpoint, SlotIdRequest(body))
}
