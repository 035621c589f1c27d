/*
 * Stores one incoming value into a single shared state holder, and kind decides how the value is
 * checked or changed first. Most kinds cast the argument to String or Boolean and store it
 * directly, so an argument of the wrong type throws ClassCastException. Kinds 6, 10, 13 and 23
 * limit or filter the text before storing it. Kind 5 writes nothing and returns a Boolean, and
 * every other branch returns Unit.
 */
package app.alert

import Y.m4_2
import app.ui2.unboxBoolean
import c0.X_2
import kotlin.jvm.internal.Lambda
import l9.j_2

class FieldUpdateLambda(
    val state: X_2<Any?>,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                state.value = value as String
                return Unit
            }

            1 -> {
                state.value = value as String
                return Unit
            }

            2 -> {
                state.value = value as String
                return Unit
            }

            3 -> {
                state.value = value as String
                return Unit
            }

            4 -> {
                state.value = value as String
                return Unit
            }

            5 -> {
                val target = value as m4_2
                // Returns false only when unboxBoolean(state) is true and the argument equals
                // m4_2.Hidden; every other combination returns true, and the state is left
                // unchanged.
                return !(unboxBoolean(state) && target == m4_2.Hidden)
            }

            6 -> {
                val nextValue = value as String
                // Input longer than 200 characters is dropped rather than cut short, so a
                // 201-character paste leaves the previous text in place.
                if (nextValue.length <= 200) {
                    state.value = nextValue
                }
                return Unit
            }

            7 -> {
                state.value = value as Boolean
                return Unit
            }

            8 -> {
                state.value = value as String
                return Unit
            }

            9 -> {
                state.value = value as String
                return Unit
            }

            10 -> {
                val nextValue = value as String
                // The length check runs on the raw input before the digit filter, so "1a2" (3
                // chars) is stored as "12", while "12345" (5 chars) is rejected and the old value
                // stays.
                if (nextValue.length <= 4) {
                    state.value = nextValue.filter(Char::isDigit)
                }
                return Unit
            }

            11 -> {
                state.value = value as String
                return Unit
            }

            12 -> {
                state.value = value as String
                return Unit
            }

            13 -> {
                // Non-digits are removed first, and only the remaining digit string is passed to
                // j_2.i1 together with 34; that call's result is what gets stored.
                state.value = j_2.i1(34, (value as String).filter(Char::isDigit))
                return Unit
            }

            14 -> {
                state.value = value as String
                return Unit
            }

            15 -> {
                state.value = value as String
                return Unit
            }

            16 -> {
                state.value = value as String
                return Unit
            }

            17 -> {
                state.value = value as Boolean
                return Unit
            }

            18 -> {
                state.value = value as String
                return Unit
            }

            19 -> {
                state.value = value as String
                return Unit
            }

            20 -> {
                state.value = value as String
                return Unit
            }

            21 -> {
                state.value = value as Boolean
                return Unit
            }

            22 -> {
                state.value = value as Boolean
                return Unit
            }

            23 -> {
                // Unlike kind 10 there is no length limit, and every non-digit is removed, so
                // "a1-2" becomes "12".
                state.value = (value as String).filter(Char::isDigit)
                return Unit
            }

            24 -> {
                state.value = value as Boolean
                return Unit
            }

            25 -> {
                state.value = value as Boolean
                return Unit
            }

            26 -> {
                state.value = value as Boolean
                return Unit
            }

            27 -> {
                state.value = value as Boolean
                return Unit
            }

            28 -> {
                state.value = value as String
                return Unit
            }

            else -> {
                // Any kind not listed, including negative values and values above 28, falls
                // through to a plain String store.
                state.value = value as String
                return Unit
            }
        }
    }
}
