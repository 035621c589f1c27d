/*
 * Bundles four two-argument operations behind one function class, chosen by opIndex and exposed as
 * shared singletons: compare two semantics elements by their ORDER value, skip a scope's content
 * based on flag bits, write a node's transform into a matrix, and copy a view's matrix into a
 * matrix.
 */
package app.support.ui

import android.graphics.Matrix
import android.view.View
import core.NoResult
import functions.TwoArgFunction
import kotlin.jvm.internal.Lambda
import runtime.ComposeScope
import semantics.SemanticsElement
import semantics.SemanticsKey
import semantics.SemanticsKeys

class ViewFunctions(arity: Int, @JvmField val opIndex: Int) : Lambda<Any?>(arity), TwoArgFunction {

    override fun invoke(first: Any?, second: Any?): Any? {
        return when (opIndex) {
            0 -> {
                val element = first as SemanticsElement
                val other = second as SemanticsElement
                val config = element.config
                val key: SemanticsKey = SemanticsKeys.ORDER
                val value = config.entries.get(key)
                // A missing ORDER entry counts as 0, so an element holding 2.5 sorts after one
                // with no entry.
                val order = ((value ?: 0.0f) as Number).toFloat()
                val otherValue = other.config.entries.get(key)
                java.lang.Float.compare(order, ((otherValue ?: 0.0f) as Number).toFloat())
            }
            1 -> {
                val scope = first as ComposeScope
                val flags = (second as Number).toInt()
                // Bit 0 of flags, and whether the low two bits differ from 2, are passed to
                // shouldRun; when it returns false, the scope skips its content. Flags 2 passes 0
                // and false.
                if (!scope.shouldRun(flags and 1, (flags and 3) != 2)) {
                    scope.skip()
                }
                NoResult.INSTANCE
            }
            2 -> {
                (first as TransformNode).writeTransform(second as Matrix)
                NoResult.INSTANCE
            }
            else -> {
                val view = first as View
                (second as Matrix).set(view.matrix)
                NoResult.INSTANCE
            }
        }
    }

    companion object {
        /**
         * All four instances have arity 2 and differ only in opIndex.
         */
        @JvmField val FLOAT_COMPARATOR = ViewFunctions(2, 0)
        @JvmField val SKIP_CONTENT = ViewFunctions(2, 1)
        @JvmField val NODE_MATRIX = ViewFunctions(2, 2)
        @JvmField val VIEW_MATRIX = ViewFunctions(2, 3)
    }
}
