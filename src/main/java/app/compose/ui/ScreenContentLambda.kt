/*
 * A Compose restart lambda that calls one of four text composables again with the captured text,
 * modifier and flags. The value of kind picks which one: 0 SectionHeader, 1 TextLabel, 2
 * TextDescription, and anything else PaymentLabel.
 */
package app.compose.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class ScreenContentLambda(
    private val text: String,
    private val modifier: Modifier,
    private val changedBits: Int,
    private val extraFlags: Int,
    private val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Fixes kind at 2, so this constructor always renders TextDescription.
     */
    constructor(changedBits: Int, extraFlags: Int, modifier: Modifier, text: String) :
        this(text, modifier, changedBits, extraFlags, 2)

    override fun invoke(composer: Composer, changed: Int) {
        // Sets the lowest changed bit, which Compose reads as a forced recomposition; for example,
        // changedBits 6 becomes 7.
        val i = changedBits or 1
        when (kind) {
            0 -> SectionHeader(text, modifier, composer, updateChangedFlags(i), extraFlags)
            1 -> TextLabel(text, modifier, composer, updateChangedFlags(i), extraFlags)
            2 -> TextDescription(text, modifier, composer, updateChangedFlags(i), extraFlags)
            else -> PaymentLabel(text, modifier, composer, updateChangedFlags(i), extraFlags)
        }
    }
}
