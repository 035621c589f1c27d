/*
 * Re-invokes one of four composables after recomposition. Each constructor sets kind and stores
 * its arguments in the shared primary to quaternary fields and two flags. invoke casts them back
 * and calls ToggleControls.ToggleButton, BadgeComponents.SelectableCard, Switches.toggleSwitch or
 * ChoiceRows.choiceRow. ToggleButton builds the kind 0 instance with its resolved state and
 * long-click, so a restart re-enters with those values rather than the caller's originals.
 */
package app.payment.ui

import androidx.compose.ui.Modifier
import controls.SwitchColors
import controls.Switches
import choices.ChoiceRows
import graphics.Color
import payments.sheet.InteractionSource
import kotlin.jvm.internal.Lambda
import runtime.Composer
import runtime.RuntimeFunctions

/**
 * Restart lambda shared by several composables; [kind] selects which one is re-invoked.
 */
class ToggleLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Each constructor sets a fixed kind, one of 3, 0, 2 and 1 in order; kind 3 is handled by the
     * else branch of invoke.
     */
    private val kind: Int
    private val primary: Any?
    private val secondary: Any?
    private val tertiary: Any?
    private val quaternary: Any?
    private val firstFlag: Boolean
    private val secondFlag: Boolean

    // For kind 1 this holds a plain argument and defaultFlags holds the changed flags.
    private val changedFlags: Int
    private val defaultFlags: Int

    /**
     * Kind 3: primary is the text, secondary the modifier, tertiary the second text and quaternary
     * onChange; firstFlag is enabled and secondFlag is selected.
     */
    constructor(
        modifier: Modifier,
        text: String,
        enabled: Boolean,
        secondaryText: String,
        selected: Boolean,
        onChange: (String) -> Unit,
        changed: Int,
        default: Int,
    ) : super(2) {
        kind = 3
        secondary = modifier
        primary = text
        firstFlag = enabled
        tertiary = secondaryText
        secondFlag = selected
        quaternary = onChange
        changedFlags = changed
        defaultFlags = default
    }

    /**
     * Kind 0 follows ToggleButton's parameters: firstFlag is isHighlighted, secondFlag is
     * isEnabled, secondary is the state and tertiary the long-click.
     */
    constructor(
        label: String,
        isHighlighted: Boolean,
        isEnabled: Boolean,
        state: UiState?,
        onLongClick: (() -> Any?)?,
        onClick: () -> Unit,
        changed: Int,
        default: Int,
    ) : super(2) {
        kind = 0
        primary = label
        firstFlag = isHighlighted
        secondFlag = isEnabled
        secondary = state
        tertiary = onLongClick
        quaternary = onClick
        changedFlags = changed
        defaultFlags = default
    }

    /**
     * Kind 2: firstFlag is checked and secondFlag is enabled; tertiary and quaternary hold the
     * colors and the interaction source.
     */
    constructor(
        checked: Boolean,
        onCheckedChange: (Boolean) -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        colors: SwitchColors,
        interactionSource: InteractionSource,
        changed: Int,
        default: Int,
    ) : super(2) {
        kind = 2
        firstFlag = checked
        primary = onCheckedChange
        secondary = modifier
        secondFlag = enabled
        tertiary = colors
        quaternary = interactionSource
        changedFlags = changed
        defaultFlags = default
    }

    /**
     * Kind 1: secondary is the Color argument and primary the content description; tertiary and
     * quaternary hold onClick and the modifier.
     */
    constructor(
        isSelected: Boolean,
        isDisabled: Boolean,
        borderWidth: Int,
        shape: Color,
        contentDescription: String,
        onClick: () -> Unit,
        modifier: Modifier,
        changed: Int,
    ) : super(2) {
        kind = 1
        firstFlag = isSelected
        secondFlag = isDisabled
        changedFlags = borderWidth
        secondary = shape
        primary = contentDescription
        tertiary = onClick
        quaternary = modifier
        defaultFlags = changed
    }

    /**
     * The flags argument is unused. Each branch ORs bit 0 into its saved changed flags and passes
     * them through updateChangedFlags, while the default mask is passed on unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                // Because bit 0 is set, ToggleButton skips its defaults block unless the composer
                // reports defaults invalid, so it keeps the stored state and long-click.
                val changed = RuntimeFunctions.updateChangedFlags(changedFlags or 1)
                val onLongClick = tertiary as (() -> Any?)?
                val onClick = quaternary as () -> Unit
                ToggleControls.ToggleButton(
                    primary as String,
                    firstFlag,
                    secondFlag,
                    secondary as UiState?,
                    onLongClick,
                    onClick,
                    composer,
                    changed,
                    defaultFlags,
                )
            }
            1 -> {
                // SelectableCard takes no default mask; the border width it receives as its third
                // argument is read back from changedFlags.
                val changed = RuntimeFunctions.updateChangedFlags(defaultFlags or 1)
                val shape = secondary as Color
                val contentDescription = primary as String
                BadgeComponents.SelectableCard(
                    firstFlag,
                    secondFlag,
                    changedFlags,
                    shape,
                    contentDescription,
                    tertiary as () -> Unit,
                    quaternary as Modifier,
                    composer,
                    changed,
                )
            }
            2 -> {
                val changed = RuntimeFunctions.updateChangedFlags(changedFlags or 1)
                val colors = tertiary as SwitchColors
                val interactionSource = quaternary as InteractionSource
                Switches.toggleSwitch(
                    firstFlag,
                    primary as (Boolean) -> Unit,
                    secondary as Modifier,
                    secondFlag,
                    colors,
                    interactionSource,
                    composer,
                    changed,
                    defaultFlags,
                )
            }
            else -> {
                val changed = RuntimeFunctions.updateChangedFlags(changedFlags or 1)
                val selected = secondFlag
                val onChange = quaternary as (String) -> Unit
                ChoiceRows.choiceRow(
                    secondary as Modifier,
                    primary as String,
                    firstFlag,
                    tertiary as String,
                    selected,
                    onChange,
                    composer,
                    changed,
                    defaultFlags,
                )
            }
        }
    }
}
