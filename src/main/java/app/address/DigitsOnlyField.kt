/*
 * Formats input by keeping only characters that InputFormatter.isAllowedChar accepts and capping
 * them at fifteen. It then prepends the config prefix to the j_2.n1 result.
 */
package app.address

import format.FormatterController
import l9.j_2

class DigitsOnlyField(
    val config: FormatterConfig
) : InputFormatter() {

    override val value: String = config.value
    /**
     * Each '#' in the pattern becomes '5', and a null pattern gives an empty mask.
     */
    override val mask: String = config.pattern?.let { it.replace('#', '5') } ?: ""
    override val prefix: String = config.prefix
    override val controller: d1.I_2 = FormatterController(this)

    override fun formatInput(input: String): String {
        val sanitizedInput = sanitize(input)
        return prefix + j_2.n1(sanitizedInput, '0')
    }

    override fun sanitize(input: String): String {
        val sb = StringBuilder()
        for (c in input) {
            if (InputFormatter.isAllowedChar(c)) {
                sb.append(c)
            }
        }
        val n = sb.toString()
        // Taking the minimum keeps short input whole. Longer input keeps its first 15 allowed
        // characters.
        return n.substring(0, Math.min(n.length, 15))
    }
}
