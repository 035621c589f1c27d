/*
 * Wraps one of three composables as a (Composer, Int) lambda so it can be re-invoked with the
 * arguments saved at construction. The kind chosen through the constructors picks FloatFieldRow,
 * FloatFieldColumn or ActionRow. Two untyped slots carry either the callback and modifier or the
 * label and action, whichever the chosen composable needs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.payment.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.payment.components.ActionRowComposables
import app.signup.ui.ZeroArgFunction

class ComposableLambdaField private constructor(
    private val kind: Int,
    private val value: Float,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val content: Any,
    private val extra: Any,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /** Builds a value field (kind 0 or 1) with a change callback and a modifier. */
    constructor(value: Float, enabled: Boolean, selected: Boolean, onValueChange: (Float) -> Unit, modifier: Modifier, changed: Int, kind: Int)
        : this(kind = kind, value = value, enabled = enabled, selected = selected, content = onValueChange, extra = modifier, changed = changed)
    /** Builds a labelled row with an action. */
    constructor(label: String, enabled: Boolean, selected: Boolean, value: Float, action: ZeroArgFunction, changed: Int)
        : this(kind = 2, value = value, enabled = enabled, selected = selected, content = label, extra = action, changed = changed)

    /**
     * The incoming changedFlags are ignored; every branch passes the saved mask with its low bit
     * set, which the Compose runtime reads as a forced update.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Kind 0 gives a row, kind 1 a column and any other value the action row. The casts below
        // depend on the constructor having stored the types that match the kind, as the label
        // constructor does by fixing kind 2.
        when (kind) {
            0 -> ComposeHeaderHelper.FloatFieldRow(
                value,
                enabled,
                selected,
                content as (Float) -> Unit,
                extra as Modifier,
                composer,
                updateChangedFlags(changed or 1),
            )
            1 -> ComposeHeaderHelper.FloatFieldColumn(
                value,
                enabled,
                selected,
                content as (Float) -> Unit,
                extra as Modifier,
                composer,
                updateChangedFlags(changed or 1),
            )
            else -> ActionRowComposables.ActionRow(
                content as String,
                enabled,
                selected,
                value,
                extra as ZeroArgFunction,
                composer,
                updateChangedFlags(changed or 1),
            )
        }
    }
}
