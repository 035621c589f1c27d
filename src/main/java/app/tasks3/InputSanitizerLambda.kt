/*
 * Serves as a one-argument callback that writes its argument into a Compose mutable state, with
 * kind deciding how the value is cleaned first. The cast in each branch fixes the argument type
 * that kind expects, so a value of the wrong type throws before the state changes. The invoke
 * method always returns Unit, as Function1<Any?, Any> requires.
 */
package app.tasks3

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function1

class InputSanitizerLambda(
    private val state: MutableState<Any?>,
    private val kind: Int,
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        val arg: Any? = p1
        // Each kind stores the input as is, filtered to digits, '.' and ',' or cut to a maximum length
        when (kind) {
            0 -> {
            // Every other character is dropped, so "1 234,50 €" becomes "1234,50". Both separators
            // are kept and can repeat, and isDigit also accepts non-ASCII Unicode digits.
            val sanitized = arg as String
            state.value = buildString {
                    sanitized.forEach { ch -> if (ch.isDigit() || ch == '.' || ch == ',') append(ch) }
                }
            }
            1 -> {
            // Kinds 1, 6 and 7 expect a Boolean; a String passed here throws ClassCastException.
            val next = arg as Boolean
            state.value = next
            }
            2 -> {
            val next = arg as String
            state.value = next
            }
            3 -> {
            val next = arg as String
            state.value = next
            }
            4 -> {
            // Kinds 4 and 5 use the same filter as kind 0, with no length cap.
            val it = arg as String
            state.value = buildString { it.forEach { ch -> if (ch.isDigit() || ch == '.' || ch == ',') append(ch) } }
            }
            5 -> {
            val it = arg as String
            state.value = buildString { it.forEach { ch -> if (ch.isDigit() || ch == '.' || ch == ',') append(ch) } }
            }
            6 -> {
            val next = arg as Boolean
            state.value = next
            }
            7 -> {
            val next = arg as Boolean
            state.value = next
            }
            8 -> {
            val next = arg as String
            state.value = next
            }
            9 -> {
            val next = arg as String
            state.value = next
            }
            10 -> {
            val next = arg as String
            state.value = next
            }
            11 -> {
            val next = arg as String
            state.value = next
            }
            12 -> {
            val next = arg as String
            state.value = next
            }
            13 -> {
            val next = arg as String
            state.value = next
            }
            14 -> {
            val next = arg as String
            // take keeps the first 2000 characters and returns shorter input unchanged; kinds 22,
            // 23 and 28 use the same cap.
            state.value = next.take(2000)
            }
            15 -> {
            val next = arg as String
            state.value = next
            }
            16 -> {
            val next = arg as String
            state.value = next
            }
            17 -> {
            val next = arg as String
            // Kinds 17 and 25 stop at 200 characters.
            state.value = next.take(200)
            }
            18 -> {
            val it = arg as String
            // Filtering runs before the cap. For example, "12a3.4567890" becomes "123.4567890",
            // which has 11 characters, and then "123.456789".
            state.value = buildString { it.forEach { ch -> if (ch.isDigit() || ch == '.' || ch == ',') append(ch) } }.take(10)
            }
            19 -> {
            val next = arg as String
            // Trimming runs before the 40-character cap, so surrounding spaces do not use up the
            // limit. For example, "  Foo " becomes "foo". Kotlin's lowercase() does not depend on
            // the locale.
            state.value = next.trim().lowercase().take(40)
            }
            20 -> {
            val next = arg as String
            // Kind 20 cuts the text to 10 characters without filtering, unlike kind 18.
            state.value = next.take(10)
            }
            21 -> {
            val next = arg as String
            state.value = next
            }
            22 -> {
            val next = arg as String
            state.value = next.take(2000)
            }
            23 -> {
            val next = arg as String
            state.value = next.take(2000)
            }
            24 -> {
            val next = arg as String
            state.value = next
            }
            25 -> {
            val next = arg as String
            state.value = next.take(200)
            }
            26 -> {
            val next = arg as String
            state.value = next
            }
            27 -> {
            val next = arg as String
            state.value = next
            }
            28 -> {
            val next = arg as String
            state.value = next.take(2000)
            }
            else -> {
            // Kinds outside 0 to 28, negatives included, are taken as plain text and stored
            // unchanged.
            val next = arg as String
            state.value = next
            }
        }
        return Unit
    }
}
