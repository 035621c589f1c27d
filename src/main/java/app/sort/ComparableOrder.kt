/*
 * Compares values through Comparable, in natural order for mode 0 and in reverse for any other
 * mode by swapping the arguments. reversed() returns the opposite shared instance from the
 * companion.
 */
package app.sort

class ComparableOrder(
    val mode: Int,
) : Comparator<Any> {

    override fun compare(a: Any, b: Any): Int =
        when (mode) {
            0 -> (a as Comparable<Any>).compareTo(b)
            else -> (b as Comparable<Any>).compareTo(a)
        }

    override fun reversed(): Comparator<Any> =
        when (mode) {
            0 -> REVERSE_ORDER
            else -> NATURAL_ORDER
        }

    companion object {
        @JvmField
        val NATURAL_ORDER = ComparableOrder(0)

        @JvmField
        val REVERSE_ORDER = ComparableOrder(1)
    }
}
