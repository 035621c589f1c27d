/*
 * Calls approveExtension on the repository's agreements API for the agreement, passing the note as
 * the extension id request, and returns the mutation status response.
 */
package app.tasks3

import app.model.ApiResponse
import app.model.ExtensionIdRequest
import app.model.MutationStatus

class UpdateNoteCall(
    private val repository: TaskDetailViewModel2,
    private val agreementId: String,
    private val note: String,
) {
    suspend operator fun invoke(): ApiResponse<MutationStatus> {
        return repository.agreementsApi.approveExtension(
            agreementId,
            ExtensionIdRequest(note)
        )
    }
}
