/*
 * Performs one fixed write to a shared MutableState when called as a no-argument callback, with
 * the kind given at construction picking the write. Most kinds set a constant: false, true, null
 * or an empty string. Kinds 7, 10 and 11 instead negate the current boolean.
 */
package app.settings2

import androidx.compose.runtime.MutableState
import app.tasks3.PhotoPickerScreen
import app.ui.compose3.ScreenHelpers

internal class ResetStateLambda(
    private val state: MutableState<Any?>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> state.value = false
            1 -> state.value = null
            2 -> state.value = null
            3 -> state.value = false
            4 -> state.value = false
            5 -> state.value = null
            6 -> state.value = null
            // Kinds 7, 10 and 11 store the negation of what ScreenHelpers.getBooleanValue reads
            // from this same state.
            7 -> state.value = !ScreenHelpers.getBooleanValue(state)
            8 -> state.value = true
            9 -> state.value = true
            10 -> state.value = !ScreenHelpers.getBooleanValue(state)
            11 -> state.value = !ScreenHelpers.getBooleanValue(state)
            12 -> state.value = true
            13 -> state.value = false
            14 -> state.value = false
            15 -> state.value = false
            16 -> state.value = true
            17 -> state.value = true
            18 -> state.value = true
            19 -> state.value = true
            20 -> state.value = false
            21 -> state.value = false
            22 -> state.value = false
            23 -> state.value = false
            24 -> state.value = false
            25 -> state.value = ""
            26 -> state.value = null
            27 -> state.value = null
            // Kind 28, and any kind above 28 or below 0, sets false after reading
            // PhotoPickerScreen.defaultItems.
            28 -> {
                val items = PhotoPickerScreen.defaultItems
                state.value = false
            }
            else -> {
                val items = PhotoPickerScreen.defaultItems
                state.value = false
            }
        }
    }
}
