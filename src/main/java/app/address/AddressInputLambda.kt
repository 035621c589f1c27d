/*
 * Holds the arguments of an address input call and passes them, plus the composer, to
 * SuggestionFetch.AddressInput.
 */
package app.address

import androidx.compose.ui.Modifier
import c0.o_2
import c0.b_2
import kotlin.jvm.functions.Function1

class AddressInputLambda(
    val state: AddressInputState,
    val enabled: Boolean,
    val titleRes: Int,
    val modifier: Modifier,
    val onValueChange: Function1<*, *>,
    val changed: Int,
    val changedFlags: Int,
    val textStyle: t0.r,
    val changedBits: Int,
    val defaultBits: Int,
) : Function2<o_2, Int, Unit> {
    override fun invoke(composer: o_2, value: Int) {
        // Only changedBits gets its lowest bit set before b_2.G. defaultBits is passed as it is.
        val i = b_2.G(changedBits or 1)
        SuggestionFetch.AddressInput(state, enabled, titleRes, modifier, onValueChange, changed, changedFlags, textStyle, composer, i, defaultBits)
    }
}
