package app.tasks3

/** What AgreementViewModel knows of the agreement route: loading, failed with a message, or the task it opens. */
sealed interface AgreementState {
    data object Loading : AgreementState
    data class Failed(val message: String) : AgreementState
    data class Resolved(val taskId: String, val agreementId: String) : AgreementState
}
