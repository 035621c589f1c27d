/*
 * Packs the arguments of one of six composable calls into one two-argument function object, so
 * that a holder of a Composer can replay the call later. Each constructor fixes a kind code and
 * spreads its arguments across four untyped slots, a flag and a stored changed mask. invoke
 * switches on kind, casts the slots back to their types and forwards the Composer with flags
 * derived from the stored mask. Which argument sits in which slot differs from kind to kind, so a
 * constructor and its invoke branch must always be edited together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.lambda

import M.e_2
import Y.K5_2
import Y.b6_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.card.EntryCard
import app.common.ActionPanel
import app.entry.Entry
import app.entry.EntrySettings
import app.event.ClickCallback
import app.item.ItemData
import app.picker.SelectableList
import app.row.ItemRow
import app.screen.StateScreen
import app.selection.SelectionHandler
import app.state.ScreenState
import app.style.EntryStyle
import app.ui.PanelState
import kotlin.jvm.internal.Lambda

/**
 * Kinds 0 and 1 can only be built through the generic constructor, and any kind code other than 0
 * to 4 falls into the selectable-list branch of invoke.
 */
class ComposableCallLambda : Lambda<Unit>, Function2<Any?, Any?, Unit> {
    val kind: Int
    /**
     * The four value slots have no fixed meaning; each constructor decides which argument goes
     * into which slot for its kind.
     */
    val firstValue: Any?
    val secondValue: Any?
    val fourthValue: Any?
    val flag: Boolean
    val thirdValue: Any?
    val changed: Int

    constructor(entry: Entry, settings: EntrySettings, style: EntryStyle, flag: Boolean, handler: (Any?) -> Unit, changed: Int) : super(2) {
        kind = 2
        firstValue = entry
        secondValue = settings
        fourthValue = style
        this.flag = flag
        thirdValue = handler
        this.changed = changed
    }

    /**
     * Accepts any kind code with unchecked slot types, so a mismatch between kind and argument
     * types only shows up as a ClassCastException when invoke runs.
     */
    constructor(first: Any?, flag: Boolean, second: Any?, third: Function<*>, fourth: Function<*>, changed: Int, kind: Int) : super(2) {
        this.kind = kind
        firstValue = first
        this.flag = flag
        secondValue = second
        thirdValue = third
        fourthValue = fourth
        this.changed = changed
    }

    /**
     * Stores the modifier in secondValue and the items in thirdValue, out of parameter order; the
     * else branch of invoke reads them back from those same slots.
     */
    constructor(selected: Set<*>, flag: Boolean, items: List<*>, selectionHandler: SelectionHandler, modifier: Modifier, changed: Int) : super(2) {
        kind = 5
        firstValue = selected
        this.flag = flag
        thirdValue = items
        fourthValue = selectionHandler
        secondValue = modifier
        this.changed = changed
    }

    constructor(item: ItemData, text: String, flag: Boolean, primaryCallback: ClickCallback, secondaryCallback: ClickCallback, changed: Int) : super(2) {
        kind = 3
        firstValue = item
        secondValue = text
        this.flag = flag
        thirdValue = primaryCallback
        fourthValue = secondaryCallback
        this.changed = changed
    }

    /**
     * This is the only constructor that puts a shape in firstValue, which is the layout the kind 4
     * branch of invoke expects.
     */
    constructor(flag: Boolean, shape: e_2, onClick: () -> Unit, properties: K5_2, content: ComposableLambda, changed: Int) : super(2) {
        kind = 4
        this.flag = flag
        firstValue = shape
        secondValue = onClick
        thirdValue = properties
        fourthValue = content
        this.changed = changed
    }

    /**
     * The second argument is never read: every branch builds its flags from the changed mask
     * captured at construction with bit 0 set, so a stored 4 becomes 5 before updateChangedFlags
     * on every replay.
     */
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                val composer = first as Composer
                val flags = updateChangedFlags(changed or 1)
                val modifier = secondValue as Modifier
                val secondHandler = fourthValue as (Any?) -> Unit
                StateScreen(firstValue as ScreenState, flag, modifier, thirdValue as (Any?) -> Unit, secondHandler, composer, flags)
            }
            1 -> {
                val composer = first as Composer
                val flags = updateChangedFlags(changed or 1)
                val firstAction = secondValue as () -> Unit
                ActionPanel(firstValue as PanelState, flag, firstAction, thirdValue as () -> Unit, fourthValue as () -> Unit, composer, flags)
            }
            2 -> {
                val composer = first as Composer
                val flags = updateChangedFlags(changed or 1)
                val handler = thirdValue as (Any?) -> Unit
                EntryCard(firstValue as Entry, secondValue as EntrySettings, fourthValue as EntryStyle, flag, handler, composer, flags)
            }
            3 -> {
                val composer = first as Composer
                val flags = updateChangedFlags(changed or 1)
                val primaryCallback = thirdValue as ClickCallback
                val secondaryCallback = fourthValue as ClickCallback
                ItemRow(firstValue as ItemData, secondValue as String, flag, primaryCallback, secondaryCallback, composer, flags)
            }
            4 -> {
                val composer = first as Composer
                val flags = updateChangedFlags(changed or 1)
                val shape = firstValue as e_2
                val content = fourthValue as ComposableLambda
                b6_2.h(flag, shape, secondValue as () -> Unit, thirdValue as K5_2, content, composer, flags)
            }
            else -> {
                val composer = first as Composer
                val flags = updateChangedFlags(changed or 1)
                val items = thirdValue as List<Any?>
                SelectableList(firstValue as Set<Any?>, flag, items, fourthValue as SelectionHandler, secondValue as Modifier, composer, flags)
            }
        }
    }
}
