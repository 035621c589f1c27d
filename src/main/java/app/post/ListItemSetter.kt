/*
 * A callback that stores the String it receives at a fixed index of a shared list.
 */
package app.post

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ListItemSetter(val list: MutableList<Any>, val index: Int, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Input that is not a String throws at the cast, and index must already be in range.
            0 -> { val value = p1 as String; list[index] = value; Unit }
            else -> { val value = p1 as String; list[index] = value; Unit }
        }
    }
}
