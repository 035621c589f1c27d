/*
 * Supplies zero-argument factories that each return an initial value: Unit, a new mutable state
 * holding an empty string or false, or a state holding Q8.z_2.l. The single invoke switches on
 * index, and the companion keeps one preset instance per index, so callers can pass a shared
 * instance instead of allocating a new lambda.
 */
package app.helpers

import androidx.compose.runtime.mutableStateOf
import kotlin.jvm.internal.Lambda

// Initial-value factories shared in one class; index picks the value produced.
class DefaultValueLambda(arity: Int, @JvmField val index: Int) : Lambda<Any?>(arity), () -> Any? {

    /**
     * Each call builds a fresh state object through mutableStateOf, so two calls on the same
     * instance never share state; indexes 0 and 1 return Unit and create nothing.
     */
    override fun invoke(): Any? {
        return when (index) {
            0 -> Unit
            1 -> Unit
            2 -> mutableStateOf("")
            3 -> mutableStateOf("")
            4 -> mutableStateOf("")
            5 -> mutableStateOf("")
            6 -> mutableStateOf("")
            7 -> mutableStateOf(false)
            8 -> mutableStateOf(false)
            9 -> mutableStateOf("")
            10 -> mutableStateOf("")
            11 -> mutableStateOf("")
            12 -> mutableStateOf("")
            13 -> mutableStateOf(false)
            14 -> mutableStateOf(false)
            15 -> mutableStateOf(false)
            16 -> mutableStateOf("")
            17 -> mutableStateOf("")
            else -> mutableStateOf(Q8.z_2.l)
        }
    }

    /**
     * Every preset is built with arity 0 and a distinct index from 0 to 18, in the same order as
     * the cases in invoke.
     */
    companion object {
        @JvmField val firstNoOp = DefaultValueLambda(0, 0)
        @JvmField val secondNoOp = DefaultValueLambda(0, 1)
        @JvmField val firstEmptyText = DefaultValueLambda(0, 2)
        @JvmField val secondEmptyText = DefaultValueLambda(0, 3)
        @JvmField val thirdEmptyText = DefaultValueLambda(0, 4)
        @JvmField val fourthEmptyText = DefaultValueLambda(0, 5)
        @JvmField val fifthEmptyText = DefaultValueLambda(0, 6)
        @JvmField val firstFalseFlag = DefaultValueLambda(0, 7)
        @JvmField val secondFalseFlag = DefaultValueLambda(0, 8)
        @JvmField val sixthEmptyText = DefaultValueLambda(0, 9)
        @JvmField val seventhEmptyText = DefaultValueLambda(0, 10)
        @JvmField val eighthEmptyText = DefaultValueLambda(0, 11)
        @JvmField val ninthEmptyText = DefaultValueLambda(0, 12)
        @JvmField val thirdFalseFlag = DefaultValueLambda(0, 13)
        @JvmField val fourthFalseFlag = DefaultValueLambda(0, 14)
        @JvmField val fifthFalseFlag = DefaultValueLambda(0, 15)
        @JvmField val tenthEmptyText = DefaultValueLambda(0, 16)
        @JvmField val eleventhEmptyText = DefaultValueLambda(0, 17)
        /**
         * Index 18 has no case of its own and falls to the else branch, as would any index outside
         * 0 to 17.
         */
        @JvmField val emptyCollectionState = DefaultValueLambda(0, 18)
    }
}
