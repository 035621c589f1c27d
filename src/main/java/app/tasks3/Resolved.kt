package app.tasks3

/**
 * Pairs a task with its agreement as one AgreementState case.
 */
data class Resolved(
    val taskId: String,
    val agreementId: String,
) : AgreementState
