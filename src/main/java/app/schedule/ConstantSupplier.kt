/*
 * A zero-argument function object whose kind selects the result: Unit for kind 0, otherwise a
 * newly created Compose state on each call, so callers never share one state.
 */
package app.schedule

import androidx.compose.runtime.mutableStateOf

internal class ConstantSupplier(
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> Unit
        // Kinds 1 and 2 give the same empty-string state; any kind above 3 falls through to the
        // last branch.
        1 -> mutableStateOf("")
        2 -> mutableStateOf("")
        3 -> mutableStateOf(17)
        else -> mutableStateOf(9)
    }

    companion object {
        val unitSupplier = ConstantSupplier(0)
        val emptySupplier = ConstantSupplier(1)
        val blankSupplier = ConstantSupplier(2)
        val seventeenSupplier = ConstantSupplier(3)
        val nineSupplier = ConstantSupplier(4)
    }
}
