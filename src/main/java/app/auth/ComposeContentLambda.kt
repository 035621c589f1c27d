/*
 * Composable lambda that renders one of two input rows chosen by caseIndex, passing the captured
 * index and the captured value.
 */
package app.auth

import androidx.compose.runtime.Composer
import app.runtime.ComposeSupport
import app.selectinput.FormSelectInputRow
import app.textinput.CompactTextInputRow

internal class ComposeContentLambda(
    private val s: Any?,
    private val first: Int,
    private val second: Int,
    private val caseIndex: Int
) : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        // Case 0 needs s to be a String and any other case a (String) -> Unit; a mismatched value
        // throws ClassCastException at the cast.
        if (caseIndex == 0) {
            val flags: Int = ComposeSupport.updateFlags(second or 1)
            CompactTextInputRow(first, s as String, p1, flags)
        } else {
            val flags: Int = ComposeSupport.updateFlags(second or 1)
            FormSelectInputRow(first, s as (String) -> Unit, p1, flags)
        }
    }
}
