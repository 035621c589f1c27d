/*
 * Writes one incoming value into a shared state holder, with kind choosing the filter: kind 0
 * keeps digits plus '.' and ',', kinds 8 and 20 keep digits only, kind 25 passes the text to
 * l9.j_2.i1 with 2000, kinds 1, 3, 4, 14 and 23 store a Boolean, and every other kind, including
 * any above 28, stores the text unchanged.
 */
package app.settings

class FieldInputHandler(val state: c0.X_2<Any?>, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (this.kind) {
            // The cast is unchecked against kind, so a Boolean sent to a text kind, or a String
            // sent to a flag kind, throws ClassCastException.
            0 -> setDecimalText(p1 as String)
            1 -> setFlag(p1 as Boolean)
            2 -> setText(p1 as String)
            3 -> setFlag(p1 as Boolean)
            4 -> setFlag(p1 as Boolean)
            5 -> setText(p1 as String)
            6 -> setText(p1 as String)
            7 -> setText(p1 as String)
            8 -> setDigits(p1 as String)
            9 -> setText(p1 as String)
            10 -> setText(p1 as String)
            11 -> setText(p1 as String)
            12 -> setText(p1 as String)
            13 -> setText(p1 as String)
            14 -> setFlag(p1 as Boolean)
            15 -> setText(p1 as String)
            16 -> setText(p1 as String)
            17 -> setText(p1 as String)
            18 -> setText(p1 as String)
            19 -> setText(p1 as String)
            20 -> setDigits(p1 as String)
            21 -> setText(p1 as String)
            22 -> setText(p1 as String)
            23 -> setFlag(p1 as Boolean)
            24 -> setText(p1 as String)
            25 -> setTruncatedText(p1 as String)
            26 -> setText(p1 as String)
            27 -> setText(p1 as String)
            28 -> setText(p1 as String)
            else -> setText(p1 as String)
        }
    }

    // Keeps only digits and the decimal separators '.' and ','.
    private fun setDecimalText(it: String) {
        // Example: "1,234.5 $" becomes "1,234.5"; separators are not counted, so "1..2" is kept as
        // is, and Char.isDigit accepts digits from other scripts too.
        val builder = StringBuilder()
        for (ch in it) {
            if (ch.isDigit() || ch == '.' || ch == ',') {
                builder.append(ch)
            }
        }
        state.value = builder.toString()
    }

    // Keeps only digits.
    private fun setDigits(it: String) {
        val builder = StringBuilder()
        for (ch in it) {
            if (ch.isDigit()) {
                builder.append(ch)
            }
        }
        state.value = builder.toString()
    }

    private fun setFlag(it: Boolean) {
        state.value = it
    }

    private fun setText(it: String) {
        state.value = it
    }

    private fun setTruncatedText(it: String) {
        state.value = l9.j_2.i1(2000, it)
    }
}
