package app.tasks3

/**
 * Failure case of SealedResult; it carries only a message.
 */
data class Failed(val message: String) : SealedResult()
