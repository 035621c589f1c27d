/*
 * Holds captured values for several composable bodies and one plain callback in a single
 * two-argument function object, chosen by a kind code. For the composable kinds, invoke receives a
 * Composer and a changed mask. It skips when the mask says nothing changed and the composer allows
 * skipping. Otherwise it emits either a column layout node whose children depend on the captured
 * state, or buttons whose click handlers are cached in the slot table. Kind 2 instead forwards a
 * String, a number, two nullable Doubles and the flag to a stored five-argument function. Slot
 * meanings differ by kind, so constructors and branches must change together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.lambda

import S.y1_2
import Y.F0_2
import Y.F_2
import Y.J3_2
import Y.K5_2
import Y.j_2
import Y.q0_2
import Y.s0_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import app.button.ButtonContentLambda
import app.common.BottomSpacer
import app.content.ProvidedContentLambda
import app.dialog.ActionHandler
import app.dialog.ButtonState
import app.dialog.DialogContents
import app.dialog.ValueHandler
import app.form.ActionRow
import app.form.SectionDivider
import app.form.TextInputRow
import app.form.ToggleRow
import app.model.FormState
import app.screen.ContentScreen
import app.screen.DetailScreen
import app.screen.EmptyScreen
import app.state.ContentState
import app.state.DetailState
import app.state.EmptyState
import app.state.LoadingState
import app.state.ScreenState
import app.theme.appColors
import app.ui.ClickLambda
import app.widget.LoadingIndicator
import c0.X_2
import k0.d_2
import kotlin.jvm.internal.Lambda
import v.x_2
import v0.E_2

/**
 * Kinds 0 and 2, and any kind outside 0 to 4, are built only through the generic constructor;
 * kinds 1, 3 and 4 also have typed constructors.
 */
class ContentLambda : Lambda<Unit>, Function2<Any?, Any?, Unit> {
    val kind: Int
    val secondValue: Any?
    val firstValue: Any?
    val flag: Boolean
    val thirdValue: Any?

    constructor(valueHandler: ValueHandler, state: X_2, flag: Boolean, buttonState: ButtonState) : super(2) {
        // The handler goes into secondValue and the state into firstValue, the swapped order that
        // the kind 3 branch reads them in.
        kind = 3
        secondValue = valueHandler
        firstValue = state
        this.flag = flag
        thirdValue = buttonState
    }

    /**
     * The primary action is stored in secondValue and the secondary one in thirdValue; the kind 4
     * branch picks between these two slots.
     */
    constructor(buttonState: ButtonState, primaryAction: ActionHandler, flag: Boolean, secondaryAction: ActionHandler) : super(2) {
        kind = 4
        firstValue = buttonState
        secondValue = primaryAction
        this.flag = flag
        thirdValue = secondaryAction
    }

    /**
     * Slot types are unchecked here and are only enforced when invoke casts them.
     */
    constructor(first: Any?, second: Any?, flag: Boolean, third: Any?, kind: Int) : super(2) {
        this.kind = kind
        firstValue = first
        secondValue = second
        thirdValue = third
        this.flag = flag
    }

    /**
     * The text lands in firstValue and the handler in secondValue, matching the reads in the kind
     * 1 branch.
     */
    constructor(flag: Boolean, actionHandler: (Any?) -> Unit, text: String, formState: FormState) : super(2) {
        kind = 1
        this.flag = flag
        secondValue = actionHandler
        firstValue = text
        thirdValue = formState
    }

    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                val composer = first as Composer
                // Skips only when the masked bits equal exactly 2 and the composer reports
                // skipping: a mask of 2 or 6 gives 2 and may skip, while 3 gives 3 and always
                // composes.
                if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.animation.c_2.a(Modifier)
                    // Column with top arrangement and start alignment
                    composer.startReplaceableGroup(-483455358)
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = ComposeUiNode.Constructor
                    val materializer = modifierMaterializerOf(modifier)
                    // invalidApplier is reached only when the applier fails this type check, and
                    // this happens before any node is created or reused.
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    // A new node is created only while inserting; on recomposition the node
                    // already at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written to the node only on insertion or when it differs
                    // from the remembered value, so an unchanged hash causes no node update.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    // Applies the modifier to the node that was just opened, so this call must
                    // come after createNode or useNode.
                    materializer(SkippableUpdater(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    val state = firstValue as ScreenState
                    // Each state branch opens its own group with a distinct key, so a switch
                    // between states replaces the children instead of reusing mismatched slots; an
                    // unrecognised state still opens an empty group to keep the structure
                    // consistent.
                    if (state is LoadingState) {
                        composer.startReplaceableGroup(-387370204)
                        LoadingIndicator(0, 1, null, composer)
                        composer.endReplaceableGroup()
                    } else {
                        val isContent = state is ContentState
                        val actionHandler = secondValue as (Any?) -> Unit
                        if (isContent) {
                            composer.startReplaceableGroup(-387215979)
                            // The content, detail and empty screens are each followed by a bottom
                            // spacer; the loading indicator is not.
                            ContentScreen(state as ContentState, actionHandler, thirdValue as (Any?) -> Unit, null, composer, 8)
                            BottomSpacer(0, composer)
                            composer.endReplaceableGroup()
                        } else if (state is DetailState) {
                            composer.startReplaceableGroup(-386805167)
                            DetailScreen(state, actionHandler, flag, composer, 8)
                            BottomSpacer(0, composer)
                            composer.endReplaceableGroup()
                        } else if (state is EmptyState) {
                            composer.startReplaceableGroup(-386424115)
                            EmptyScreen(state, null, composer, 0)
                            BottomSpacer(0, composer)
                            composer.endReplaceableGroup()
                        } else {
                            composer.startReplaceableGroup(-386217903)
                            composer.endReplaceableGroup()
                        }
                    }
                    // Closes, in order, the state group, the node, the group opened before reading
                    // the key hash, and finally the outermost column group.
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                }
            }
            1 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The background colour is read from the theme colours through the composer,
                    // so it is resolved during composition.
                    val modifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.a_2.b(Modifier, appColors(composer).background.color(), E_2.a),
                        20F, 0.0F, 2
                    )
                    // Column with top arrangement and start alignment
                    composer.startReplaceableGroup(-483455358)
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = ComposeUiNode.Constructor
                    val materializer = modifierMaterializerOf(modifier)
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    materializer(SkippableUpdater(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    composer.startReplaceableGroup(161246301)
                    // Each of the three callbacks below is cached in its own group and rebuilt
                    // only when actionHandler changes or the slot is still Composer.Empty on first
                    // composition; otherwise the same function instance is reused.
                    val actionHandler = secondValue as (Any?) -> Unit
                    val toggleChanged = composer.changed(actionHandler)
                    var toggleAction = composer.rememberedValue()
                    if (toggleChanged || toggleAction === Composer.Empty) {
                        toggleAction = ActionLambda(19, actionHandler)
                        composer.updateRememberedValue(toggleAction)
                    }
                    val onToggle = toggleAction as () -> Unit
                    composer.endReplaceableGroup()
                    ToggleRow(flag, onToggle, composer, 0)
                    SectionDivider(0, composer)
                    composer.startReplaceableGroup(161256097)
                    val valueChanged = composer.changed(actionHandler)
                    var valueAction = composer.rememberedValue()
                    if (valueChanged || valueAction === Composer.Empty) {
                        valueAction = ValueLambda(6, actionHandler)
                        composer.updateRememberedValue(valueAction)
                    }
                    val onValueChange = valueAction as (Any?) -> Unit
                    composer.endReplaceableGroup()
                    val text = firstValue as String
                    val formState = thirdValue as FormState
                    // The true and the mask 48 are the same on every call; only the text,
                    // formState and the cached callback vary.
                    TextInputRow(text, true, formState, onValueChange, composer, 48)
                    composer.startReplaceableGroup(161261472)
                    val submitChanged = composer.changed(actionHandler)
                    var submitAction = composer.rememberedValue()
                    if (submitChanged || submitAction === Composer.Empty) {
                        submitAction = ActionLambda(20, actionHandler)
                        composer.updateRememberedValue(submitAction)
                    }
                    val onSubmit = submitAction as () -> Unit
                    composer.endReplaceableGroup()
                    // formState.value is read while this branch composes, so ActionRow gets the
                    // value current at that moment.
                    ActionRow(formState.value, onSubmit, composer, 0)
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                }
            }
            2 -> {
                // Kind 2 is not composable: its arguments are a String and a number, and whatever
                // the stored function returns is discarded.
                val date = first as String
                val count = (second as Number).toInt()
                // The casts are unchecked; a null in secondValue or thirdValue is passed on as a
                // null Double.
                val callback = firstValue as (String, Int, Double?, Double?, Boolean) -> Any?
                callback.invoke(date, count, secondValue as Double?, thirdValue as Double?, flag)
            }
            3 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(510019971)
                    val valueHandler = secondValue as ValueHandler
                    val handlerChanged = composer.changed(valueHandler)
                    val state = firstValue as X_2
                    // Uses the non-short-circuit or so both changed calls run every time; each one
                    // reads a slot, and skipping the second would shift the slot positions of
                    // later reads.
                    val changed = handlerChanged or composer.changed(state)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === Composer.Empty) {
                        onClick = ClickLambda(valueHandler, state, 5)
                        composer.updateRememberedValue(onClick)
                    }
                    val clickAction = onClick as () -> Unit
                    composer.endReplaceGroup()
                    // The flag is passed negated, and the button content is built from the same
                    // flag and the stored ButtonState.
                    J3_2.b(
                        clickAction, null, !flag, null, null, null, null, null, null,
                        d_2.f(447603877, composer, ButtonContentLambda(flag, thirdValue as ButtonState, 1)),
                        composer, 805306368, 506
                    )
                }
            }
            4 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if ((firstValue as ButtonState).primary) {
                    composer.startReplaceGroup(-1368552612)
                    val colors = F_2.g(0L, (composer.consume(s0_2.a) as q0_2).w, composer, 13)
                    val content = DialogContents.primaryContent
                    // Only the primary case passes the negated flag and custom colours; the
                    // secondary case always passes false and its own action slot.
                    J3_2.j(secondValue as () -> Unit, null, !flag, null, colors, null, null, null, null, content, composer, 805306368, 490)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1368245278)
                    val content = DialogContents.secondaryContent
                    J3_2.j(thirdValue as () -> Unit, null, false, null, null, null, null, null, null, content, composer, 805306368, 510)
                    composer.endReplaceGroup()
                }
            }
            else -> {
                val composer = first as Composer
                // This branch masks with 3 rather than 0xb, so bit 3 is ignored: a mask of 10
                // composes in the other kinds but may skip here.
                if (((second as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val local = F0_2.a
                    CompositionLocalProvider(
                        y1_2.e((firstValue as K5_2).f, local),
                        d_2.f(1992872400, composer, ProvidedContentLambda(secondValue as x_2, thirdValue as j_2, flag, 3)),
                        composer, 56
                    )
                }
            }
        }
    }
}
