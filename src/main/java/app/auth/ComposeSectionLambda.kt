/*
 * Builds the body of a card in one of two layouts chosen by caseIndex and wires the four captured
 * callbacks to clickable controls. Case 0 shows a headline, a description and a spacer, then emits
 * a row layout node with two equally weighted buttons for the first two callbacks. It follows with
 * a rounded brand surface and a second node holding two links, split by a dot, for the other two
 * callbacks. Every other caseIndex shows four settings rows, one per callback. Each layout node is
 * emitted by hand with the same start, configure and end sequence on the Composer.
 */
package app.auth

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import app.checks.Preconditions
import app.compose.KeyHashSupport
import app.icons.firstRowIcon
import app.icons.secondRowIcon
import app.layout.Arrangements
import app.ui.compose2.CardScope
import app.layout.VerticalSpacer
import app.layout.measurePolicyFor
import app.material.LinkButton
import app.material.PlainText
import app.runtime.ComposeSupport
import app.settings.SettingsRow
import app.settings.localizedString
import app.settings.thirdRowIcon
import app.symbols.fourthRowIcon
import app.theme.Dimens
import ui.modifier.Alignments
import app.ui.ModifierSupport

internal class ComposeSectionLambda(
    private val firstSlot: () -> Unit,
    private val secondSlot: () -> Unit,
    private val thirdSlot: () -> Unit,
    private val forthSlot: () -> Unit,
    private val caseIndex: Int
) : Function3<CardScope, Composer, Int, Unit> {

    override fun invoke(
        p1: CardScope,
        p2: Composer,
        p3: Int
    ) {
        // Only 0 selects the button-and-link layout; any other value, including a negative one,
        // falls through to the settings rows.
        when (caseIndex) {
            0 -> {
                // The body is skipped only when the masked flags equal exactly 16 and the composer
                // reports skipping. For example, p3 = 0x10 masks to 0x10 and can skip, while p3 =
                // 0x11 masks to 0x11 and always recomposes.
                if ((p3 and 0x51) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    HighlightedText(null, p2, 0)
                    AuthDescription(null, p2, 0)
                    VerticalSpacer(androidx.compose.foundation.layout.d_2.g(Modifier, Dimens.sectionGap), p2)

                    // Layout node holding the two weighted buttons.
                    val buttonsModifier = androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f)
                    // The arrangement spaces children by Dimens.itemGap; this policy is set on the
                    // node emitted below, not carried by the modifier.
                    val buttonsPolicy = measurePolicyFor(Arrangements.spacedBy(Dimens.itemGap), Alignments.formTabRow, p2, 6)
                    val buttonsKeyHash = p2.compoundKeyHash
                    val buttonsLocals = p2.currentCompositionLocalMap
                    val buttonsMaterialized = ModifierSupport.materialize(buttonsModifier, p2)
                    val nodeFactory = ComposeUiNode.Constructor
                    // The applier check is done once here and reused for the links node below,
                    // since both nodes go through the same Composer.
                    val hasApplier = p2.applier is Applier<*>
                    if (!hasApplier) {
                        ComposeSupport.invalidApplier()
                    }
                    // startReusableNode must be matched by the endNode after the two buttons;
                    // everything emitted between them becomes a child of this node.
                    p2.startReusableNode()
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused and only its values are updated below.
                    if (p2.inserting) {
                        p2.createNode(nodeFactory)
                    } else {
                        p2.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    ComposeSupport.setNodeValue(p2, setMeasurePolicy, buttonsPolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    ComposeSupport.setNodeValue(p2, setLocals, buttonsLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is applied when the node is new or when the remembered value
                    // differs from the current compound key hash, so an unchanged node is not
                    // rewritten.
                    if (p2.inserting || p2.rememberedValue() != buttonsKeyHash) {
                        KeyHashSupport.applyKeyHash(buttonsKeyHash, p2, buttonsKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    ComposeSupport.setNodeValue(p2, setModifier, buttonsMaterialized)

                    val firstLabel = localizedString(app.R.string.post_conditions_update_permissions, p2)
                    // With the constant weight 1.0f this check always passes; it would reject a
                    // zero or negative weight.
                    if (!(1.0f > 0.0)) {
                        Preconditions.failArgument("invalid weight; must be greater than zero")
                    }
                    // Weight 1.0 on both buttons splits the row evenly, and true makes each button
                    // fill its share.
                    val firstWeight = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                    ToggleButton(firstLabel, firstSlot, firstWeight, false, false, p2, 0, 24)
                    val secondLabel = localizedString(app.R.string.onboarding_connect_x_create, p2)
                    if (!(1.0f > 0.0)) {
                        Preconditions.failArgument("invalid weight; must be greater than zero")
                    }
                    val secondWeight = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                    TextButton(secondLabel, secondSlot, secondWeight, p2, 0)
                    p2.endNode()

                    // The surface is emitted between the two row nodes, so it belongs to neither
                    // of them.
                    RoundedSurface(null, null, AuthComposableSingletons.brandContent, p2, 384)

                    // Layout node holding the two links and their separator.
                    val linksModifier = androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f)
                    val linksPolicy = measurePolicyFor(Arrangements.End, Alignments.OnboardingScreen, p2, 54)
                    val linksKeyHash = p2.compoundKeyHash
                    val linksLocals = p2.currentCompositionLocalMap
                    val linksMaterialized = ModifierSupport.materialize(linksModifier, p2)
                    // Same emission sequence as the buttons node, with this node's own policy,
                    // locals, key hash and materialized modifier.
                    if (!hasApplier) {
                        ComposeSupport.invalidApplier()
                    }
                    p2.startReusableNode()
                    if (p2.inserting) {
                        p2.createNode(nodeFactory)
                    } else {
                        p2.useNode()
                    }
                    ComposeSupport.setNodeValue(p2, setMeasurePolicy, linksPolicy)
                    ComposeSupport.setNodeValue(p2, setLocals, linksLocals)
                    if (p2.inserting || p2.rememberedValue() != linksKeyHash) {
                        KeyHashSupport.applyKeyHash(linksKeyHash, p2, linksKeyHash, setKeyHash)
                    }
                    ComposeSupport.setNodeValue(p2, setModifier, linksMaterialized)
                    val firstLinkContent = AuthComposableSingletons.firstLinkContent
                    // The third callback drives this link and the fourth drives the one after the
                    // separator.
                    LinkButton(thirdSlot, null, false, null, null, null, null, null, null, firstLinkContent, p2, 805306368, 510)
                    val separatorColor = AuthColors.separatorColor
                    // A middle dot drawn in AuthColors.separatorColor separates the two links.
                    PlainText(
                        "\u00b7", androidx.compose.foundation.layout.a_2.o(Modifier, 4f, 0.0f, 2), separatorColor, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p2, 438, 0, 131064
                    )
                    val secondLinkContent = AuthComposableSingletons.secondLinkContent
                    LinkButton(forthSlot, null, false, null, null, null, null, null, null, secondLinkContent, p2, 805306368, 510)
                    // Closes the links node, so each startReusableNode in this method is paired
                    // with one endNode.
                    p2.endNode()
                }
            }
            else -> {
                if ((p3 and 0x51) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    // Each row pairs an icon with a string looked up by numeric resource id and
                    // invokes its own callback, in order from first to fourth.
                    SettingsRow(firstRowIcon(), localizedString(2131888594, p2), 0L, null, firstSlot, p2, 0, 12)
                    SettingsRow(secondRowIcon(), localizedString(2131888610, p2), 0L, null, secondSlot, p2, 0, 12)
                    SettingsRow(thirdRowIcon(), localizedString(2131888605, p2), 0L, null, thirdSlot, p2, 0, 12)
                    SettingsRow(fourthRowIcon(), localizedString(2131888615, p2), 0L, null, forthSlot, p2, 0, 12)
                }
            }
        }
    }
}
