/*
 * Re-invokes one of two composables after recomposition. Each constructor sets kind and stores
 * that composable's arguments in shared generic fields. invoke casts the fields back and calls
 * OptionLists.optionList for kind 0, or Scaffolds.slotLayout for any other kind. The callee
 * receives the changed flags saved at construction, not the ones invoke is given.
 */
package app.payment.ui

import composable.ComposableLambda
import kotlin.jvm.internal.Lambda
import lists.OptionLists
import models.ListConfig
import runtime.Composer
import runtime.RuntimeFunctions
import scaffold.Scaffolds
import selection.SelectionState
import sizing.ContentPadding

/**
 * Restart lambda shared by two composables; [kind] selects which one is re-invoked.
 */
class DeferredComposable : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * The fields hold different arguments per kind, so the casts in invoke hold only when kind
     * matches the constructor that filled them; on a mismatch a ClassCastException is thrown.
     */
    private val kind: Int
    private val first: Any?
    private val second: Any?
    private val third: Any?
    private val fourth: Any?
    private val fifth: Function<*>
    private val flag: Boolean
    private val fraction: Float
    private val sixth: Any?
    private val changedFlags: Int

    /**
     * Kind 1: first holds the content lambda, second to fifth hold the four slots, and sixth holds
     * the padding.
     */
    constructor(
        content: Function2<*, *, *>,
        firstSlot: ComposableLambda,
        secondSlot: ComposableLambda,
        thirdSlot: ComposableLambda,
        fourthSlot: ComposableLambda,
        flag: Boolean,
        fraction: Float,
        padding: ContentPadding,
        changed: Int,
    ) : super(2) {
        kind = 1
        first = content
        second = firstSlot
        third = secondSlot
        fourth = thirdSlot
        fifth = fourthSlot
        this.flag = flag
        this.fraction = fraction
        sixth = padding
        changedFlags = changed
    }

    /**
     * Kind 0: first is the title, second the items, third the config, fourth the selection, fifth
     * onSelect and sixth onDismiss.
     */
    constructor(
        flag: Boolean,
        title: String,
        items: List<*>,
        config: ListConfig,
        selection: SelectionState,
        fraction: Float,
        onSelect: Function1<*, Unit>,
        onDismiss: () -> Unit,
        changed: Int,
    ) : super(2) {
        kind = 0
        this.flag = flag
        first = title
        second = items
        third = config
        fourth = selection
        this.fraction = fraction
        fifth = onSelect
        sixth = onDismiss
        changedFlags = changed
    }

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // invoke's own changed argument is unused; the flags saved at construction, with
                // bit 0 ORed in, go through updateChangedFlags.
                val flags = RuntimeFunctions.updateChangedFlags(changedFlags or 1)
                val onSelect = fifth as Function1<*, Unit>
                val onDismiss = sixth as () -> Unit
                OptionLists.optionList(
                    flag,
                    first as String,
                    second as List<*>,
                    third as ListConfig,
                    fourth as SelectionState,
                    fraction,
                    onSelect,
                    onDismiss,
                    composer,
                    flags,
                )
            }
            else -> {
                // Flags are handled the same way as in kind 0, so both callees get the saved flags
                // rather than the caller's.
                val flags = RuntimeFunctions.updateChangedFlags(changedFlags or 1)
                val firstSlot = second as ComposableLambda
                val secondSlot = third as ComposableLambda
                val thirdSlot = fourth as ComposableLambda
                val fourthSlot = fifth as ComposableLambda
                Scaffolds.slotLayout(
                    first as Function2<*, *, *>,
                    firstSlot,
                    secondSlot,
                    thirdSlot,
                    fourthSlot,
                    flag,
                    fraction,
                    sixth as ContentPadding,
                    composer,
                    flags,
                )
            }
        }
    }
}
