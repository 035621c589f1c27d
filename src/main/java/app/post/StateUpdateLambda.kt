/*
 * Sets a nullable Boolean state to a constant chosen by index, as a callable object usable as a
 * click handler. The same index always writes the same value, so repeated calls do not toggle.
 */
package app.post

import androidx.compose.runtime.MutableState
import app.helpers.helperEntries
import app.helpers.weekdays
import app.settings.categories

class StateUpdateLambda(
    val state: MutableState<Boolean?>,
    val index: Int,
) : () -> Unit {

    override fun invoke() {
        // Indexes 0, 7, 10, 21, 24, 25 and any index outside 0 to 28 give true; 4, 5, 12, 13, 14,
        // 17, 18 and 28 give null; every other index gives false.
        when (index) {
            0 -> state.value = true
            1 -> state.value = false
            2 -> state.value = false
            3 -> state.value = false
            4 -> state.value = null
            5 -> state.value = null
            // Reading categories evaluates the property, which can run its getter or initializer,
            // and the result is discarded; weekdays and helperEntries below work the same way.
            6 -> { categories; state.value = false }
            7 -> { categories; state.value = true }
            8 -> { categories; state.value = false }
            9 -> { categories; state.value = false }
            10 -> { categories; state.value = true }
            11 -> { categories; state.value = false }
            12 -> { categories; state.value = null }
            13 -> { categories; state.value = null }
            14 -> { categories; state.value = null }
            15 -> state.value = false
            16 -> state.value = false
            17 -> state.value = null
            18 -> state.value = null
            19 -> state.value = false
            20 -> state.value = false
            21 -> state.value = true
            22 -> state.value = false
            23 -> state.value = false
            24 -> state.value = true
            25 -> { weekdays; state.value = true }
            26 -> { weekdays; state.value = false }
            27 -> state.value = false
            28 -> state.value = null
            else -> { helperEntries; state.value = true }
        }
    }
}
