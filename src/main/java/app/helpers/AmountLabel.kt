/*
 * Stores the arguments of one amount-label call so it can be rerun as a two-argument function;
 * invoke casts its first argument to Composer and ignores the second.
 */
package app.helpers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/** Redraws the amount label with the captured arguments. */
class AmountLabel(
    private val amount: Double,
    private val changedBits: Int,
    private val label: String,
    private val currency: String
) : (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        // The lowest bit is forced on before the captured flags go through updateChangedFlags.
        val changed = updateChangedFlags(changedBits or 0x1)
        getFormattedString(label, amount, currency, composer, changed)
    }
}
