/*
 * Form event holding an error message and whether to show resend.
 */
package app.tasks3

data class ErrorState(
    val message: String,
    val showResend: Boolean = false,
) : TaskFormEvent {
    override fun toString(): String = "Error(message=$message, showResend=$showResend)"
}
