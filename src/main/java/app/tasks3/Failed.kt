package app.tasks3

/**
 * Failure case of AgreementState; it carries only a message.
 */
data class Failed(val message: String) : AgreementState
