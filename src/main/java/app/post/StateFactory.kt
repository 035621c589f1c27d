/*
 * Zero-argument factory whose type selects the initial value that invoke returns: c0.b_2.x applied
 * to an empty string, false or null, a new m0.p_2 list (empty, or holding two empty strings), or
 * Unit. The companion holds one shared instance for each type from 0 through 13.
 */
package app.post

/**
 * arity goes straight to Lambda; every companion instance passes 0.
 */
class StateFactory(arity: Int, val type: Int) : kotlin.jvm.internal.Lambda<Any?>(arity), kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any {
        // Type 13 (SEVENTH_EMPTY_TEXT) and any other unmatched value fall to the final branch,
        // which returns the same value as type 0.
        when (type) {
            0 -> return c0.b_2.x("")
            1 -> return c0.b_2.x("")
            2 -> return c0.b_2.x("")
            3 -> return c0.b_2.x("")
            4 -> return m0.p_2<Any?>()
            5 -> return c0.b_2.x(false)
            6 -> return c0.b_2.x(false)
            7 -> {
                // The two empty strings are copied into a new m0.p_2 via Q8.l.y0, so each call
                // returns its own list.
                val entries = arrayOf("", "")
                val list = m0.p_2<String>()
                list.addAll(Q8.l.y0(entries))
                return list
            }
            8 -> return c0.b_2.x("")
            9 -> return c0.b_2.x(null)
            10 -> return Unit
            11 -> return c0.b_2.x("")
            12 -> return c0.b_2.x(null)
            else -> return c0.b_2.x("")
        }
    }

    companion object {
        @JvmField val FIRST_EMPTY_TEXT = StateFactory(0, 0)
        @JvmField val SECOND_EMPTY_TEXT = StateFactory(0, 1)
        @JvmField val THIRD_EMPTY_TEXT = StateFactory(0, 2)
        @JvmField val FOURTH_EMPTY_TEXT = StateFactory(0, 3)
        @JvmField val EMPTY_LIST = StateFactory(0, 4)
        @JvmField val FIRST_FALSE_FLAG = StateFactory(0, 5)
        @JvmField val SECOND_FALSE_FLAG = StateFactory(0, 6)
        @JvmField val TWO_EMPTY_ENTRIES = StateFactory(0, 7)
        @JvmField val FIFTH_EMPTY_TEXT = StateFactory(0, 8)
        @JvmField val FIRST_NULL_STATE = StateFactory(0, 9)
        @JvmField val NO_OP = StateFactory(0, 10)
        @JvmField val SIXTH_EMPTY_TEXT = StateFactory(0, 11)
        @JvmField val SECOND_NULL_STATE = StateFactory(0, 12)
        @JvmField val SEVENTH_EMPTY_TEXT = StateFactory(0, 13)
    }
}
