/*
 * Returns default values from one function object per kind. Each companion instance fixes a kind,
 * and invoke builds the value anew on every call, so the UUID string, the mutable text state and
 * the style objects are fresh each time, while kinds 1, 3 and 4 return Unit.
 */
package app.payment.ui

import graphics.Color
import java.util.UUID
import kotlin.jvm.internal.Lambda
import runtime.RuntimeFunctions
import units.TextUnits

/**
 * Supplies default values; [kind] selects which one.
 */
class DefaultValueFactory(arity: Int, private val kind: Int) : Lambda<Any?>(arity), Function0<Any?> {

    override fun invoke(): Any? {
        // Kind 7, and any kind outside 0 to 6, falls through to the else branch.
        return when (kind) {
            0 -> UUID.randomUUID().toString()
            1 -> Unit
            2 -> RuntimeFunctions.mutableStateOf("")
            3 -> Unit
            4 -> Unit
            5 -> ToggleColors(
                Color.UNSPECIFIED,
                Color.UNSPECIFIED,
                Color.UNSPECIFIED,
                Color.UNSPECIFIED,
                Color.UNSPECIFIED,
            )
            6 -> ToggleDimensions(Float.NaN, Float.NaN)
            else -> ToggleTextStyle(null, TextUnits.UNSPECIFIED)
        }
    }

    /**
     * Every shared instance uses arity 0, which matches the Function0 invoke.
     */
    companion object {
        @JvmField
        val uuidSupplier: DefaultValueFactory = DefaultValueFactory(0, 0)

        @JvmField
        val noOpSupplier: DefaultValueFactory = DefaultValueFactory(0, 1)

        @JvmField
        val emptyTextSupplier: DefaultValueFactory = DefaultValueFactory(0, 2)

        @JvmField
        val noOpSupplierTwo: DefaultValueFactory = DefaultValueFactory(0, 3)

        @JvmField
        val noOpSupplierThree: DefaultValueFactory = DefaultValueFactory(0, 4)

        @JvmField
        val defaultStateSupplier: DefaultValueFactory = DefaultValueFactory(0, 5)

        @JvmField
        val nanPairSupplier: DefaultValueFactory = DefaultValueFactory(0, 6)

        @JvmField
        val nullStateSupplier: DefaultValueFactory = DefaultValueFactory(0, 7)
    }
}
