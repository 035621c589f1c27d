/*
 * A single (Any?) -> Unit callback that writes its argument into one MutableState, and the kind
 * chosen at construction picks how the argument is cast or reshaped first. Most kinds cast to
 * String and store the value as it is. Some filter, cap or copy the value, or store only under a
 * condition.
 */
package app.helpers

import android.content.res.Configuration
import androidx.compose.runtime.MutableState
import app.compose.emailPattern
import R.ComposeRenderState

class StateUpdater(
    private val state: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            // The cast throws if the argument is not a Boolean, and the same goes for kind 1.
            0 -> {
                val checked = p1 as Boolean
                TaskPickerScreen.categories
                state.value = checked
            }

            1 -> {
                val checked = p1 as Boolean
                TaskPickerScreen.categories
                state.value = checked
            }

            2 -> {
                // Keeps digits only, so "12-34a" becomes "1234".
                val digits = (p1 as String).filter { it.isDigit() }
                TaskPickerScreen.categories
                state.value = digits
            }

            3 -> {
                val text = p1 as String
                TaskPickerScreen.categories
                state.value = text
            }

            4 -> {
                val text = p1 as String
                TaskPickerScreen.categories
                state.value = text
            }

            5 -> state.value = p1 as String
            6 -> {
                val text = p1 as String
                emailPattern
                state.value = text
            }

            7 -> {
                val text = p1 as String
                emailPattern
                state.value = text
            }

            8 -> {
                val text = p1 as String
                emailPattern
                state.value = text
            }

            // Stores true only when the number is zero, for example 0.0; any other value leaves
            // the state as it was.
            9 -> if ((p1 as Number).toFloat() == 0f) {
                state.value = true
            }

            10 -> state.value = p1 as String
            11 -> {
                val selection = p1 as Q.k
                state.value = if (selection.c) selection.b else selection.a
            }

            12 -> state?.value = p1 as List<*>
            // Stores a new Configuration copied from the argument, so later changes to the
            // argument do not reach the state.
            13 -> state.value = Configuration(p1 as Configuration)

            14 -> state.value = p1 as String
            15 -> state.value = p1 as String
            16 -> state.value = p1 as String
            17 -> state.value = p1 as String
            18 -> state.value = p1 as String
            19 -> state.value = p1 as String
            20 -> state.value = p1 as String
            21 -> state.value = p1 as String
            22 -> state.value = p1 as String
            23 -> {
                val text = p1 as String
                // Text longer than 500 characters is dropped, and the state keeps its previous
                // value. A 501-character input is therefore ignored, not cut down.
                if (text.length <= 500) {
                    state.value = text
                }
            }

            24 -> state.value = p1 as String

            25 -> state.value = p1 as ComposeRenderState
            26 -> state.value = l9.j_2.i1(2000, p1 as String)
            27 -> state.value = p1 as String

            else -> state.value = p1 as String
        }
    }
}
