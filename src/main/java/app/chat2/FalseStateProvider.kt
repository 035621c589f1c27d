/*
 * Supplies a new Compose state holding false each time it is invoked.
 */
package app.chat2

import androidx.compose.runtime.mutableStateOf

object FalseStateProvider : Function0<Any?> {
    override fun invoke(): Any? {
        return mutableStateOf(false)
    }
}
