/*
 * Wraps one of the owner's values in new mutable state: body for kind 0, subject for kind 1, and
 * recipient for any other kind.
 */
package app.compose

import androidx.compose.runtime.mutableStateOf

class StateValueGetter(private val owner: NavArgKeys, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> mutableStateOf(owner.body)
            1 -> mutableStateOf(owner.subject)
            else -> mutableStateOf(owner.recipient)
        }
    }
}
