package app.tasks3

/** What AgreementViewModel knows of the agreement route: loading, failed with a message, or the task it opens. */
sealed interface AgreementState {
    data object Loading : AgreementState
}
