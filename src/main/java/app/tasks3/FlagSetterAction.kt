/*
 * Writes a fixed value into a shared nullable Boolean state when invoked, chosen by the integer
 * kind given at construction, so one instance can serve directly as a click callback. Kinds 0 to
 * 28 other than 19 map to fixed false, true or null values.
 */
package app.tasks3

import androidx.compose.runtime.MutableState

/**
 * Sets, clears or toggles the given [state] depending on [kind].
 */
internal class FlagSetterAction(private val state: MutableState<Boolean?>, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> state.value = false
            1 -> state.value = false
            2 -> state.value = false
            3 -> state.value = true
            4 -> state.value = false
            5 -> state.value = false
            6 -> state.value = false
            7 -> state.value = true
            8 -> state.value = false
            9 -> state.value = true
            10 -> state.value = true
            11 -> state.value = null
            12 -> state.value = null
            13 -> state.value = null
            14 -> state.value = null
            15 -> state.value = false
            16 -> state.value = true
            17 -> state.value = false
            18 -> state.value = false
            // Kind 19 and any kind above 28 or below 0 flip the current value, which must be
            // non-null or the `!!` throws NullPointerException.
            19 -> state.value = !state.value!!
            20 -> state.value = false
            21 -> state.value = null
            22 -> state.value = null
            23 -> state.value = null
            24 -> state.value = null
            25 -> state.value = null
            26 -> state.value = null
            27 -> state.value = null
            28 -> state.value = true
            else -> state.value = !state.value!!
        }
    }
}
