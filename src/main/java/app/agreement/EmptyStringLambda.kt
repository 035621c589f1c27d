/*
 * Singleton factory that gives each caller a new mutable state holding an empty string.
 */
package app.agreement

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object EmptyStringLambda : () -> Any? {
    override fun invoke(): MutableState<String> = mutableStateOf("")
}
