package app.alert

import androidx.compose.runtime.mutableStateOf
import kotlin.jvm.internal.Lambda

/**
 * Kinds 0 to 4 start from an empty string, kind 5 from null, and kind 6 and above from false.
 * Every invoke calls mutableStateOf again, and the companion instances fix only the kind.
 */
class StateFactory(arity: Int, val kind: Int) : Lambda<Any?>(arity), Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> mutableStateOf("")
        1 -> mutableStateOf("")
        2 -> mutableStateOf("")
        3 -> mutableStateOf("")
        4 -> mutableStateOf("")
        5 -> mutableStateOf(null)
        6 -> mutableStateOf(false)
        7 -> mutableStateOf(false)
        else -> mutableStateOf(false)
    }

    companion object {
        @JvmField
        val blankTextA = StateFactory(0, 0)

        @JvmField
        val blankTextB = StateFactory(0, 1)

        @JvmField
        val blankTextC = StateFactory(0, 2)

        @JvmField
        val blankTextD = StateFactory(0, 3)

        @JvmField
        val blankTextE = StateFactory(0, 4)

        @JvmField
        val nullValue = StateFactory(0, 5)

        @JvmField
        val falseValueA = StateFactory(0, 6)

        @JvmField
        val falseValueB = StateFactory(0, 7)

        @JvmField
        val falseValueC = StateFactory(0, 8)
    }
}
