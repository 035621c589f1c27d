/*
 * Holds a single message and can be passed wherever a JobCallback is expected.
 */
package app.tasks3

data class ErrorResult(val message: String) : JobCallback
