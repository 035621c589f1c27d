/*
 * Click action that writes a fixed value into a shared MutableState. Depending on variant, it
 * clears the state to an empty string or null, sets true or false, sets one of the strings "need",
 * "offer" or "all", or flips a Boolean.
 */
package app.chat2

import androidx.compose.runtime.MutableState
import app.ui.payment.unwrapBoolean

class StateResetAction(
    private val state: MutableState<Any?>,
    private val variant: Int,
) : () -> Unit {
    override operator fun invoke() {
        // Negative variants and any variant above 28 fall to else and set false.
        when (variant) {
            0 -> state.value = ""
            // Variants 1, 16, 18, 19, 27 and 28 cast the current value directly, so they fail
            // unless it holds a non-null Boolean. Variants 2 and 4 read it through unwrapBoolean
            // instead.
            1 -> state.value = !(state.value as Boolean)
            2 -> state.value = !(state.unwrapBoolean())
            3 -> state.value = false
            4 -> state.value = !(state.unwrapBoolean())
            5 -> state.value = null
            6 -> state.value = null
            7 -> state.value = false
            8 -> state.value = false
            9 -> state.value = true
            10 -> state.value = false
            11 -> state.value = false
            12 -> state.value = true
            13 -> state.value = true
            14 -> state.value = "need"
            15 -> state.value = "offer"
            16 -> state.value = !(state.value as Boolean)
            17 -> state.value = "all"
            18 -> state.value = !(state.value as Boolean)
            19 -> state.value = !(state.value as Boolean)
            20 -> state.value = false
            21 -> state.value = false
            22 -> state.value = true
            23 -> state.value = true
            24 -> state.value = true
            25 -> state.value = false
            26 -> state.value = null
            27 -> state.value = !(state.value as Boolean)
            28 -> state.value = !(state.value as Boolean)
            else -> state.value = false
        }
    }

}
