/*
 * Picks its behaviour from the kind passed in, and each branch reads valueState.value on every
 * call, so the result follows the state's current value. The branches call a stored float function
 * or offset function, emit LazyList items for payout documents, work out an x-only IntOffset from
 * a Dp, fill semantics properties, or negate a stored Boolean. Several kinds share identical
 * bodies.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import app.actions.ActionItem
import app.model.PayoutDocument
import app.onboarding.FaqItemContent
import app.post.ItemSelectorLambda
import app.status.Status
import app.status.StatusHolder

class SemanticsLambda(private val valueState: State<*>, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> (valueState.value as (Float) -> Float).invoke((p as Number).toFloat())
        1 -> {
            val d = p as LazyListScope
            // Documents whose status is "pending" are dropped first, so the count and the key,
            // content-type and content lambdas all work from the same filtered list.
            val items = (valueState.value as List<PayoutDocument>).filter { it.status != "pending" }
            val size = items.size
            val keyDirect = ItemSelectorLambda(9, items)
            val contentTypeDirect = ItemSelectorLambda(10, items)
            val itemsLambda = FaqItemContent(6, items)
            val sortedLambda = k0.c_2(itemsLambda, true, -632812321)
            d.items(size, keyDirect, contentTypeDirect, sortedLambda)
        }
        2 -> {
            val phase = p as S.t1_2
            // False only when the phase is Hidden and the status is Active; any other phase gives
            // true.
            phase != S.t1_2.Hidden || (valueState.value as StatusHolder).status != Status.Active
        }
        3 -> {
            val k2 = p as SemanticsPropertyReceiver
            V0.t_2.m(k2, 0)
            val value = valueState.value as ActionItem?
            if (value == null || !value.enabled) {
                V0.t_2.c(k2)
            }
            Unit
        }
        4 -> (valueState.value as (Offset) -> Unit).invoke(p as Offset)
        5 -> (p as v0.F_2).a((valueState.value as Number).toFloat())
        6 -> (p as v0.F_2).a((valueState.value as Number).toFloat())
        7 -> {
            val density = p as Density
            val value = valueState.value as Dp
            // roundToPx rounds to whole pixels; for example, 4.dp at density 2.5 gives 10 px, so
            // the offset is (10, 0).
            val vf = density.roundToPx(value)
            IntOffset(vf, 0)
        }
        8 -> (p as v0.F_2).a((valueState.value as Number).toFloat())
        9 -> (p as v0.F_2).a((valueState.value as Number).toFloat())
        10 -> (p as v0.F_2).a((valueState.value as Number).toFloat())
        11 -> {
            val density = p as Density
            val value = valueState.value as Dp
            val vf = density.roundToPx(value)
            IntOffset(vf, 0)
        }
        12 -> {
            val k2 = p as SemanticsPropertyReceiver
            V0.t_2.h(k2, valueState.value as String)
        }
        13 -> {
            val predicate = p
            // The argument is ignored, and the result is the negation of the stored Boolean.
            !(valueState.value as Boolean)
        }
        14 -> {
            val predicate = p
            !(valueState.value as Boolean)
        }
        else -> (p as v0.F_2).a((valueState.value as Number).toFloat())
    }
}
