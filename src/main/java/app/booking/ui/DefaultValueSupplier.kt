/*
 * Creates a new Compose MutableState with a fixed starting value chosen by variant. The companion
 * instances are shared, but each call still returns a separate state object.
 */
package app.booking.ui

import androidx.compose.runtime.mutableStateOf
import kotlin.jvm.internal.Lambda

class DefaultValueSupplier(arity: Int, val variant: Int) : Lambda<Any?>(arity), Function0<Any?> {

    /**
     * Variants 0 and 3 both start at an empty string; 1 and any variant not listed fall through to
     * false, so variant 4 gives false.
     */
    override fun invoke(): Any? = when (variant) {
        0 -> mutableStateOf("")
        1 -> mutableStateOf(false)
        2 -> mutableStateOf("CAD")
        3 -> mutableStateOf("")
        else -> mutableStateOf(false)
    }

    companion object {
        val emptyStringSupplier = DefaultValueSupplier(0, 0)
        val falseSupplier = DefaultValueSupplier(0, 1)
        val cadSupplier = DefaultValueSupplier(0, 2)
        val emptyStringSupplierAlt = DefaultValueSupplier(0, 3)
        val falseSupplierAlt = DefaultValueSupplier(0, 4)
    }
}
