/*
 * Suspend call that requests an extension for jobId with hours, rate and an optional note,
 * returning the raw response.
 */
package app.tasks3

import app.model.ApiResponse
import app.model.ExtensionRequest
import app.model.MutationStatus

class SubmitBidCoroutine(
    private val repository: TaskDetailViewModel2,
    private val jobId: String,
    private val hours: Int,
    private val rate: Double,
    private val note: String,
) : suspend () -> ApiResponse<MutationStatus> {
    /**
     * The note is trimmed and sent as null when it is blank, so a whitespace-only note carries no
     * text.
     */
    override suspend fun invoke(): ApiResponse<MutationStatus> =
        repository.agreementsApi.requestExtension(jobId, ExtensionRequest(hours, rate, note.trim().toString().takeIf { !it.isBlank() }))
}
