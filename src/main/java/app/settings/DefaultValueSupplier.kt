/*
 * Supplies one of seven preset starting values on demand: invoke passes false, null, an empty
 * string or "all", chosen by variant, to c0.b_2.x and returns what it gives back. The companion
 * holds one shared instance for each variant from 0 to 6.
 */
package app.settings

/** Creates the initial mutable state of a setting; [variant] picks the default value. */
class DefaultValueSupplier(arity: Int, @JvmField val variant: Int) : kotlin.jvm.internal.s_2(arity), c9.a_2 {
    override fun invoke(): Any? {
        // Variants 0, 2, 3 and 4 all give false. Any variant not listed, such as 6 in ALL_DEFAULT
        // or a negative one, gives "all".
        when (variant) {
            0 -> return c0.b_2.x(false)
            1 -> return c0.b_2.x(null)
            2 -> return c0.b_2.x(false)
            3 -> return c0.b_2.x(false)
            4 -> return c0.b_2.x(false)
            5 -> return c0.b_2.x("")
            else -> return c0.b_2.x("all")
        }
    }

    companion object {
        @JvmField
        val FALSE_DEFAULT = DefaultValueSupplier(0, 0)

        @JvmField
        val NULL_DEFAULT = DefaultValueSupplier(0, 1)

        @JvmField
        val SECOND_FALSE_DEFAULT = DefaultValueSupplier(0, 2)

        @JvmField
        val THIRD_FALSE_DEFAULT = DefaultValueSupplier(0, 3)

        @JvmField
        val FOURTH_FALSE_DEFAULT = DefaultValueSupplier(0, 4)

        @JvmField
        val EMPTY_STRING_DEFAULT = DefaultValueSupplier(0, 5)

        @JvmField
        val ALL_DEFAULT = DefaultValueSupplier(0, 6)
    }
}
