/*
 * Supplies the two content lambdas of an option dropdown: kind 1 draws a read-only field inside
 * the box scope it receives and then a menu whose content is a new kind 0 instance, and kind 0
 * emits one item per entry of options. Both kinds share the same selectedOption and expanded
 * holders, so the field and every item read and write one pair of states. The primary constructor
 * is private, so which public constructor is called fixes the kind.
 */
package app.settings

import Y.J1_2
import Y.x3_2
import androidx.compose.ui.Modifier
import app.auth.ExpandIconContent
import app.chat2.PreviewContent
import app.post.StateSetterLambda
import app.post.StateUpdateLambda

/**
 * Composable content of the option dropdown.
 * Kind 0 emits one menu item per option; kind 1 emits the read-only text field and the menu of the exposed box.
 */
class DropdownMenuContent private constructor(
    val kind: Int,
    val selectedOption: c0.X_2<String>,
    val expanded: c0.X_2<Boolean>,
    val options: List<String>,
) : (Any, c0.o_2, Int) -> Unit {

    /**
     * Argument order alone picks the kind: selectedOption first gives kind 1.
     */
    constructor(
        selectedOption: c0.X_2<String>,
        expanded: c0.X_2<Boolean>,
        options: List<String>,
    ) : this(1, selectedOption, expanded, options)

    /**
     * Options first gives kind 0, and the kind 1 content uses this form to build its menu items.
     */
    constructor(
        options: List<String>,
        selectedOption: c0.X_2<String>,
        expanded: c0.X_2<Boolean>,
    ) : this(0, selectedOption, expanded, options)

    override fun invoke(scope: Any, composer: c0.o_2, changed: Int) {
        val empty = c0.k.a
        when (kind) {
            0 -> {
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                } else {
                    for (option in options) {
                        val text = k0.d_2.f(1038049035, composer, PreviewContent(option, 16))
                        composer.b0(-1848853227)
                        // The click handler is remembered and only rebuilt when the state or the option changes.
                        val invalid = composer.g(selectedOption) or composer.g(option)
                        var remembered = composer.O()
                        if (invalid || remembered === empty) {
                            remembered = StateSetterLambda(option, selectedOption, expanded, 1)
                            composer.m0(remembered)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onClick = remembered as () -> Unit
                        composer.p(false)
                        Y.o_2.b(text, onClick, null, null, null, false, null, null, null, composer, 6)
                    }
                }
            }
            else -> {
                // The cast throws ClassCastException if kind 1 is given a scope that is not a
                // J1_2.
                val boxScope = scope as J1_2
                var dirty = changed
                // When the bits 0xe of changed are all zero, 4 or 2 is added from
                // composer.g(boxScope); for example changed 16 with g false gives dirty 18, which
                // matches the 0x5b test below, and only then is composer.E() consulted.
                if ((changed and 0xe) == 0) {
                    dirty = changed or (if (composer.g(boxScope)) 4 else 2)
                }
                if ((dirty and 0x5b) == 18 && composer.E()) {
                    composer.V()
                } else {
                    val label = optionLabel(selectedOption.value, composer)
                    val modifier: Modifier = J1_2.b(boxScope, androidx.compose.foundation.layout.d_2.e(o0.o_2.b, 1.0f))
                    x3_2.b(label, SettingsLambdas.readOnlyValueChange, modifier, false, true, null, SettingsComposableSingletons.label, null, null,
                            k0.d_2.f(-605056675, composer, ExpandIconContent(expanded, 17)), null, null, null, false, null, null, null,
                            false, 0, 0, null, null, null, composer, 806903856, 0, 0, 8388008)
                    val isExpanded = expanded.value
                    composer.b0(1790328873)
                    var remembered = composer.O()
                    // Unlike the item handlers, this one is stored only when the slot holds the
                    // empty marker, so it keeps the expanded holder it was first built with.
                    if (remembered === empty) {
                        remembered = StateUpdateLambda(expanded, 6)
                        composer.m0(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onDismiss = remembered as () -> Unit
                    composer.p(false)
                    Y.o_2.a(isExpanded, onDismiss, null, 0L, null, null, null, 0L, 0.0f, 0.0f, null,
                            k0.d_2.f(-336267893, composer, DropdownMenuContent(options, selectedOption, expanded)), composer, 48, 48)
                }
            }
        }
    }
}
