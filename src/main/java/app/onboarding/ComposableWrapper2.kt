/*
 * Stores the arguments of a LabeledItem call so the call can be run again as a (Composer, Int)
 * function. caseIndex 0 sends them to BadgeKt.LabeledItem, and every other value sends them to
 * ComposeComponents.LabeledItem.
 */
package app.onboarding

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.badge.BadgeKt
import app.ui.compose3.ComposeComponents
import kotlin.jvm.internal.Lambda

class ComposableWrapper2(
    private val label: String,
    private val flags: Int,
    private val content: Function1<*, *>,
    private val changedFlags: Int,
    private val caseIndex: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int): Unit {
        when (caseIndex) {
            // flags is passed unchanged as the value argument. changedFlags gets its lowest bit
            // set and goes through updateChangedFlags. The Int p2 is not used.
            0 -> { val updatedFlags = updateChangedFlags(changedFlags or 1); val value = flags; val callback = content; BadgeKt.LabeledItem(label, value, callback, p1 as Composer, updatedFlags); return Unit }
            else -> { val updatedFlags = updateChangedFlags(changedFlags or 1); val value = flags; val callback = content; ComposeComponents.LabeledItem(label, value, callback, p1 as Composer, updatedFlags); return Unit }
        }
    }
}
