package app.alert

import c0.b_2
import c9.a_2
import kotlin.jvm.internal.Lambda

/**
 * Kinds 0 to 4 start from an empty string, kind 5 from null, and kind 6 and above from false.
 * Every invoke calls b_2.x again, and the companion instances fix only the kind.
 */
class StateFactory(arity: Int, val kind: Int) : Lambda<Any?>(arity), a_2<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> b_2.x("")
        1 -> b_2.x("")
        2 -> b_2.x("")
        3 -> b_2.x("")
        4 -> b_2.x("")
        5 -> b_2.x(null)
        6 -> b_2.x(false)
        7 -> b_2.x(false)
        else -> b_2.x(false)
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
