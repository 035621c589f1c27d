/*
 * Maps a possibly null line to a string. Kind 0 adds an e-mail quote marker and other kinds turn
 * null into an empty string.
 */
package app.compose

import kotlin.jvm.internal.Lambda

class QuotePrefixer(
    arity: Int,
    val kind: Int,
) : Lambda<String>(arity),
    Function1<String?, String> {

    override fun invoke(line: String?): String =
        when (kind) {
            // A null or blank line becomes a bare ">" with no trailing space. For example, "hi"
            // gives "> hi" and "" gives ">".
            0 -> if (line.isNullOrBlank()) ">" else "> $line"
            else -> line.orEmpty()
        }

    companion object {
        @JvmField
        val QUOTE_PREFIXER = QuotePrefixer(1, 0)

        @JvmField
        val NULL_TO_EMPTY = QuotePrefixer(1, 1)
    }
}
