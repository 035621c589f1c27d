/*
 * Holds every argument of an address form call so that SuggestionFetch.AddressForm can be run
 * later with a composer. The stored values are passed unchanged, and the composer is added after
 * them.
 */
package app.address

import androidx.compose.ui.Modifier
import c0.o_2
import c0.b_2
import kotlin.jvm.functions.Function1

class AddressFormLambda(
    val state: d1.y_2,
    val enabled: Boolean,
    val readOnly: Boolean,
    val label: String,
    val placeholder: String,
    val options: AddressFieldOptions,
    val isError: Boolean,
    val singleLine: Boolean,
    val modifier: Modifier,
    val interactionSource: d1.I_2,
    val colors: N.f0_2,
    val shape: N.e0_2,
    val onValueChange: Function1<*, *>,
    val onFocus: Function1<*, *>,
    val changedFlags: Int,
    val changedFlags2: Int,
) : Function2<o_2, Int, Unit> {
    override fun invoke(composer: o_2, value: Int) {
        // The lowest bit of changedFlags is forced on before b_2.G gets it. changedFlags2 goes to
        // b_2.G without that change.
        val i = b_2.G(changedFlags or 1)
        val i1 = b_2.G(changedFlags2)
        SuggestionFetch.AddressForm(state, enabled, readOnly, label, placeholder, options, isError, singleLine, modifier, interactionSource, colors, shape, onValueChange, onFocus, composer, i, i1)
    }
}
