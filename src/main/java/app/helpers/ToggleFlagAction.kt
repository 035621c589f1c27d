/*
 * Gives one function object many click handlers over a single captured state, chosen by index:
 * most indices write a fixed true or false, one flips the value and one only reads it.
 */
package app.helpers

import androidx.compose.runtime.MutableState

// Each index is a separate handler sharing one captured state; index 21 reads the state as a list.
class ToggleFlagAction(private val flag: MutableState<Any?>, private val index: Int) :
    () -> Any? {
        /**
         * Indices 0 to 28 are listed; any other, such as 29 or -1, sets true.
         */
        override fun invoke(): Any? {
            when (index) {
                0 -> flag.value = false
                1 -> flag.value = true
                2 -> flag.value = true
                3 -> flag.value = true
                4 -> flag.value = false
                5 -> flag.value = false
                6 -> flag.value = false
                7 -> flag.value = false
                8 -> flag.value = true
                9 -> flag.value = false
                10 -> flag.value = true
                11 -> flag.value = false
                12 -> flag.value = false
                13 -> flag.value = true
                14 -> flag.value = false
                15 -> flag.value = true
                16 -> flag.value = false
                17 -> flag.value = true
                18 -> flag.value = false
                19 -> flag.value = true
                20 -> flag.value = false
                // Returns the value without writing; null passes through, while a non-list value
                // makes the cast throw.
                21 -> return flag.value as List<*>?
                22 -> flag.value = true
                23 -> flag.value = false
                // Needs a non-null Boolean; any other value makes the cast throw.
                24 -> flag.value = !(flag.value as Boolean)
                25 -> flag.value = false
                26 -> flag.value = false
                27 -> flag.value = true
                28 -> flag.value = true
                else -> flag.value = true
            }
            return Unit
        }
    }
