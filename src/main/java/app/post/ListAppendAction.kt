/*
 * A zero-argument action that appends a blank entry to a shared list, with the form of the entry
 * chosen by kind.
 */
package app.post

import app.functions.ZeroArgFunction
import kotlin.jvm.internal.Lambda

class ListAppendAction(val list: MutableList<Any>, val kind: Int) : Lambda<Any?>(0), ZeroArgFunction {
    override fun invoke(): Any? {
        return when (kind) {
            // Stops at eight entries: size 7 still adds, size 8 adds nothing.
            0 -> { if (list.size < 8) list.add(""); Unit }
            1 -> { list.add(Triple("", "", 1)); Unit }
            else -> { list.add(""); Unit }
        }
    }
}
