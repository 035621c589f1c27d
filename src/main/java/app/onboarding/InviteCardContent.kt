/*
 * Builds an invite card for composition. Any variant other than 0 draws a full-width card through
 * Cards.card and gives it a new variant-0 instance as content. That inner instance emits a column
 * holding a heading, a muted description, a button bound to InviteViewModel.createInviteLink and,
 * once one exists, the invite link text. Both instances share the same viewModel, creating and
 * inviteLink values, so the button and the link follow that shared state.
 */
package app.onboarding

import androidx.compose.ui.Modifier
import cards.Cards
import columns.ColumnPolicies
import columns.Spacing
import composition.TrackedLambdas
import core.Done
import functions.TriCallback
import hashing.HashUpdates
import kotlin.jvm.internal.Lambda
import material.Buttons
import material.Palette
import material.PaletteLocal
import material.Texts
import material.TypeScale
import material.TypeScaleLocal
import nodes.NodeSetters
import resources.Strings
import runtime.ComposeContext
import runtime.MutableValue
import runtime.NodeApplier
import runtime.RuntimeHelpers
import runtime.ValueHolder
import ui.modifier.Alignments
import ui.ModifierTools
import ui.Modifiers

class InviteCardContent(
    viewModel: InviteViewModel,
    creating: MutableValue,
    inviteLink: MutableValue,
    variant: Int
) : Lambda<Any?>(3), TriCallback {
    /**
     * Chooses the branch in invoke: 0 emits the column inside the card, and any other value emits
     * the card around a variant-0 instance.
     */
    val variant: Int = variant
    val viewModel: InviteViewModel = viewModel
    /**
     * These are stored as ValueHolder, but the constructor only accepts MutableValue, so the card
     * branch can cast both back when it builds the inner instance.
     */
    val creating: ValueHolder = creating
    val inviteLink: ValueHolder = inviteLink

    /**
     * Only arg2, the ComposeContext, and arg3, the changed flags as a Number, are read; both
     * branches return Done.VALUE whether or not they skip.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        when (this.variant) {
            0 -> {
                val composer = arg2 as ComposeContext
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.canSkip()) {
                    composer.skipToEnd()
                } else {
                    val modifier: Modifier = androidx.compose.foundation.layout.a_2.m(Modifiers.EMPTY, 16)
                    val policy = ColumnPolicies.create(Spacing.spaced(8), Alignments.start, composer, 6)
                    val hash = composer.groupHash
                    val locals = composer.localMap()
                    val resolved = ModifierTools.resolve(modifier, composer)
                    val factory = NodeSetters.factory
                    // The column node needs a NodeApplier; with any other applier,
                    // RuntimeHelpers.invalidApplier runs and a NullPointerException is thrown
                    // before the node starts.
                    if (composer.applier !is NodeApplier) {
                        RuntimeHelpers.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startNode()
                    // When inserting, the node does not exist yet and is built from the factory;
                    // otherwise the existing node is reused and only the setters below run on it.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.reuseNode()
                    }
                    RuntimeHelpers.set(composer, NodeSetters.setPolicy, policy)
                    RuntimeHelpers.set(composer, NodeSetters.setLocals, locals)
                    val setHash = NodeSetters.setHash
                    // The group hash is written only when inserting or when it changed
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        HashUpdates.apply(hash, composer, hash, setHash)
                    }
                    RuntimeHelpers.set(composer, NodeSetters.setModifier, resolved)
                    val title = Strings.get(2131886416, composer)
                    val typeLocal = TypeScaleLocal.local
                    Texts.text(
                        title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.read(typeLocal) as TypeScale).headingStyle, composer, 0, 0, 65534
                    )
                    val description = Strings.get(2131886414, composer)
                    val bodyStyle = (composer.read(typeLocal) as TypeScale).bodyStyle
                    val paletteLocal = PaletteLocal.local
                    Texts.text(
                        description, null, (composer.read(paletteLocal) as Palette).mutedText, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530
                    )
                    // The button calls viewModel.createInviteLink through a BoundAction and is
                    // enabled only while creating is false, so it cannot be pressed again while a
                    // link is being created.
                    Buttons.button(
                        BoundAction(0, viewModel, InviteViewModel::class.java, "createInviteLink", "createInviteLink()V", 0, 3),
                        null, !(creating.getValue() as Boolean), null, null, null, null, null, null,
                        InviteCardSlots.createLinkLabel, composer, 805306368, 506
                    )
                    // A null link leaves the group empty; once inviteLink holds a string, it is
                    // shown in the primary colour under the button.
                    val link = inviteLink.getValue() as String?
                    composer.startGroup(2139055501)
                    if (link != null) {
                        val linkStyle = (composer.read(typeLocal) as TypeScale).bodyStyle
                        Texts.text(
                            link, null, (composer.read(paletteLocal) as Palette).primary, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, linkStyle, composer, 0, 0, 65530
                        )
                    }
                    // The link group closes first, and endGroup(true) then closes the column
                    // opened by startNode, so these two calls must keep their order.
                    composer.endGroup(false)
                    composer.endGroup(true)
                }
                return Done.VALUE
            }
            else -> {
                val composer = arg2 as ComposeContext
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.canSkip()) {
                    composer.skipToEnd()
                } else {
                    val modifier: Modifier = androidx.compose.foundation.layout.d_2.e(Modifiers.EMPTY, 1.0f)
                    val creatingState = creating as MutableValue
                    val linkState = inviteLink as MutableValue
                    // The card's content is a new variant-0 instance that shares this viewModel
                    // and both state values, wrapped by TrackedLambdas.create under a fixed key.
                    Cards.card(
                        modifier, null, null, 0.0f, null,
                        TrackedLambdas.create(810890482, composer, InviteCardContent(viewModel, creatingState, linkState, 0)),
                        composer, 196614, 30
                    )
                }
                return Done.VALUE
            }
        }
    }
}
