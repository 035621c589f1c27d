/*
 * Writes a value into a MutableState after converting it by a fixed slot index. Each index casts
 * to Boolean or String, and some strings are cut to a maximum length or reduced to digits. An
 * index above 28 or below 0 is handled as a plain String.
 */
package app.tasks3

import androidx.compose.runtime.MutableState

/**
 * A value of the wrong type, or null, makes the cast throw instead of being stored.
 */
private class FieldSetter(private val target: MutableState<Any?>, private val index: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> target.value = p1 as Boolean
            1 -> target.value = p1 as Boolean
            2 -> target.value = p1 as String
            3 -> target.value = p1 as String
            4 -> target.value = p1 as String
            5 -> target.value = p1 as Boolean
            6 -> target.value = p1 as String
            7 -> target.value = p1 as Boolean
            8 -> target.value = p1 as String
            // Longer input is cut, not rejected: a 250-character string stores its first 200.
            9 -> target.value = (p1 as String).take(200)
            10 -> target.value = p1 as Boolean
            // Keeps only the digits of the input
            11 -> target.value = (p1 as String).filter(Char::isDigit)
            12 -> target.value = p1 as String
            13 -> target.value = p1 as String
            // Uses the same digit filter as index 11, so "a1b2" becomes "12".
            14 -> target.value = (p1 as String).filter(Char::isDigit)
            15 -> target.value = p1 as Boolean
            16 -> target.value = p1 as Boolean
            17 -> target.value = p1 as Boolean
            18 -> target.value = (p1 as String).take(2000)
            19 -> target.value = p1 as String
            20 -> target.value = p1 as String
            21 -> target.value = p1 as String
            22 -> target.value = p1 as String
            23 -> target.value = p1 as String
            24 -> target.value = (p1 as String).take(200)
            25 -> target.value = (p1 as String).take(120)
            26 -> target.value = (p1 as String).take(200)
            27 -> target.value = (p1 as String).take(200)
            28 -> target.value = p1 as String
            else -> target.value = p1 as String
        }
    }
}
