/*
 * Replaces the generated toString so it prints as Success(message=...) instead of
 * SuccessMessage(...).
 */
package app.settings2

data class SuccessMessage(val message: String) : UiResult {
    override fun toString(): String = "Success(message=$message)"
}
