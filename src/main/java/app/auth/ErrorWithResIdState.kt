/*
 * Login error that shows message first and otherwise the resource string.
 */
package app.auth

data class ErrorWithResIdState(val messageResId: Int?, val message: String?) : LoginUiState {
    override fun toString(): String = "Error(messageResId=$messageResId, message=$message)"
}
