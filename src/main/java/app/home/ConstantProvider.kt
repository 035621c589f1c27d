/*
 * Supplies a new Compose mutable state on each call: variant 0 yields a state holding false, and
 * any other variant a state holding an empty string.
 */
package app.home

import androidx.compose.runtime.mutableStateOf

/** Initial state providers for `false` and `""`. */
class ConstantProvider(val variant: Int) : Function0<Any> {
    override fun invoke(): Any = when (variant) {
        0 -> mutableStateOf(false)
        else -> mutableStateOf("")
    }

    companion object {
        @JvmField
        val falseProvider = ConstantProvider(0)

        @JvmField
        val emptyStringProvider = ConstantProvider(1)
    }
}
