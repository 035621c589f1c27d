package app.tasks3

import app.model.ExtensionIdRequest

class UpdateNoteCall(
    private val repository: AgreementViewModel,
    private val agreementId: String,
    private val note: String,
) {
    /**
     * The note is sent as the ExtensionIdRequest body; failures propagate unwrapped.
     */
    suspend operator fun invoke(): Any {
        return repository.agreementsApi.approveExtension(
            agreementId,
            ExtensionIdRequest(note)
        )
    }
}
