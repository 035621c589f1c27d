/*
 * Implements a three-argument lambda whose behavior is fixed at construction: the constructor that
 * takes selectedOption first sets mode 1, and the one that takes options first sets mode 0. In
 * mode 1 it draws a field through x3_2.b showing selectedOption.value, then calls scope.a with
 * expanded.value, a cached dismiss action and a new mode-0 DropdownContent built from the same
 * four values. In mode 0 it walks options and makes one Y.o_2.b call per pair, each with an
 * OptionText label and a SelectOptionAction. Both modes hold the same X_2 objects, so the field
 * and its items read and change one shared selection and expansion state.
 */
package app.auth

import Y.C5
import Y.J1_2
import Y.x3_2
import androidx.compose.ui.Modifier
import app.chat2.StateResetAction
import c0.X_2
import kotlin.jvm.internal.Lambda

/**
 * Mode 0 renders the menu items, any other mode renders the anchor field together with its menu.
 */
class DropdownContent private constructor(
    val mode: Int,
    val selectedOption: X_2<String>,
    val expanded: X_2<Boolean>,
    val options: List<Pair<String, String>>,
    val viewModel: AuthViewModel
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * The two public constructors take the same four types in a different order, and that order
     * alone keeps their signatures distinct.
     */
    constructor(
        selectedOption: X_2<String>,
        expanded: X_2<Boolean>,
        options: List<Pair<String, String>>,
        viewModel: AuthViewModel
    ) : this(1, selectedOption, expanded, options, viewModel)

    constructor(
        options: List<Pair<String, String>>,
        viewModel: AuthViewModel,
        selectedOption: X_2<String>,
        expanded: X_2<Boolean>
    ) : this(0, selectedOption, expanded, options, viewModel)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = p2 as c0.o_2
                val changed = (p3 as Number).toInt()
                // The flags are masked with 0x51: changed = 16 leaves 16, so only composer.V()
                // runs when composer.E() is true, while changed = 17 leaves 17 and the items are
                // emitted.
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // Items appear in list order, and an empty options list emits no items at all.
                    for ((sign, description) in options) {
                        // The label is a mode-0 OptionText, which joins sign and description on
                        // one line.
                        val itemText = k0.d_2.f(1507780118, composer, OptionText(sign, 0, description))
                        Y.o_2.b(
                            itemText,
                            SelectOptionAction(sign, viewModel, selectedOption, expanded),
                            null, null, null, false, null, null, null, composer, 6
                        )
                    }
                }
                return Unit
            }
            else -> {
                val scope = p1 as J1_2
                val composer = p2 as c0.o_2
                val changed = (p3 as Number).toInt()
                // When none of the 0xe bits of changed are set, 4 or 2 is OR-ed in depending on
                // composer.g(scope); for example changed = 0 becomes 4 or 2, while changed = 6 is
                // kept as is.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.g(scope)) 4 else 2) else changed
                // With mask 0x5b, dirty = 18 leaves 18 and takes the V path when E() is true,
                // while dirty = 20 leaves 16 and renders.
                if ((dirty and 0x5b) == 18 && composer.E()) {
                    composer.V()
                } else {
                    val selectedText = selectedOption.value
                    val colors: C5 = FormFieldDefaults.colors(composer)
                    val modifier: Modifier =
                        J1_2.b(scope, androidx.compose.foundation.layout.d_2.e(o0.o_2.b, 1.0f))
                    val onValueChange = FieldCallbacks.onValueChange
                    val label = DropdownLabels.label
                    x3_2.b(
                        selectedText, onValueChange, modifier, false, true, null, label, null, null,
                        k0.d_2.f(876685894, composer, ExpandedIconContent(expanded, 4)), null, null, null, false,
                        null, null, null, false, 0, 0, null, null, colors, composer, 806903856, 0, 0, 4193704
                    )
                    val isExpanded = expanded.value
                    // StateResetAction is built only when composer.O() returns the c0.k.a marker,
                    // and it is then handed to composer.m0; otherwise the object that O() returned
                    // is reused. The b0 call and composer.p(false) surround this lookup.
                    composer.b0(1247403335)
                    var onDismiss = composer.O()
                    if (onDismiss === c0.k.a) {
                        onDismiss = StateResetAction(expanded, 3)
                        composer.m0(onDismiss)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val dismissAction = onDismiss as () -> Unit
                    composer.p(false)
                    // The last argument is 6 OR (dirty shifted left by 3, masked with 0x70); for
                    // example dirty = 4 gives 32, so the result is 38.
                    scope.a(
                        isExpanded, dismissAction, null, null, false, null, 0L, 0.0f, 0.0f, null,
                        k0.d_2.f(1658406733, composer, DropdownContent(options, viewModel, selectedOption, expanded)),
                        composer, 48, 6 or ((dirty shl 3) and 0x70)
                    )
                }
                return Unit
            }
        }
    }
}
