package app.tasks3

/**
 * Pairs a task with its agreement as one SealedResult case.
 */
data class Resolved(
    val taskId: String,
    val agreementId: String,
) : SealedResult()
