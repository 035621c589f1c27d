/*
 * Compares two values either by delegating to a stored two-argument function (orders 0 and 1) or
 * by walking an array of key selectors.
 */
package app.support.ui

import compare.Comparisons
import functions.TwoArgFunction

class ValueComparator(@JvmField val order: Int, @JvmField val source: Any?) : Comparator<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun compare(first: Any?, second: Any?): Int {
        when (order) {
            0, 1 -> return ((source as TwoArgFunction).invoke(first, second) as Number).toInt()
            else -> {
                // Selectors are tried in order and the first nonzero nullable comparison wins. If
                // every key is equal, the result is 0.
                val selectors = source as Array<(Any?) -> Any?>
                for (selector in selectors) {
                    val compared = Comparisons.compareNullable(selector.invoke(first) as Comparable<*>?, selector.invoke(second) as Comparable<*>?)
                    if (compared != 0) {
                        return compared
                    }
                }
                return 0
            }
        }
    }
}
