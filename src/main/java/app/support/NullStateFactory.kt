/*
 * Produces a fresh Compose mutable state holding a default value chosen by kind, and exposes one
 * shared factory per kind.
 */
package app.support

import androidx.compose.runtime.mutableStateOf

class NullStateFactory(
    val kind: Int,
) : kotlin.jvm.functions.Function0<Any> {
    override fun invoke(): Any {
        // Kind 0 gives "" and kind 1 gives false; kinds 2 to 5 and any other value give a state
        // holding null.
        return when (this.kind) {
            0 -> mutableStateOf("")
            1 -> mutableStateOf(false)
            2 -> mutableStateOf<Any?>(null)
            3 -> mutableStateOf<Any?>(null)
            4 -> mutableStateOf<Any?>(null)
            else -> mutableStateOf<Any?>(null)
        }
    }

    companion object {
        val emptyText = NullStateFactory(0)
        val falseFlag = NullStateFactory(1)
        val nullValue = NullStateFactory(2)
        val nullValue2 = NullStateFactory(3)
        val nullValue3 = NullStateFactory(4)
        val nullValue4 = NullStateFactory(5)
    }
}
