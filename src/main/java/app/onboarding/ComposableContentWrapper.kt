/*
 * Holds the arguments of one ReviewSection call so that call can be run again later as a
 * two-argument function taking a Composer and an Int. Every caseIndex leads to the same call.
 */
package app.onboarding

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.model.ReviewAttributes
import app.ui.badge.BadgeKt
import kotlin.jvm.internal.Lambda

class ComposableContentWrapper(
    private val screenSpec: ReviewAttributes,
    private val changedFlags: Int,
    private val caseIndex: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The Int argument is not used; the flags come from the captured changedFlags with the lowest
     * bit set.
     */
    override fun invoke(p1: Composer, p2: Int): Unit {
        when (caseIndex) {
            0 -> { val updatedFlags = updateChangedFlags(changedFlags or 1); BadgeKt.ReviewSection(screenSpec, p1 as Composer, updatedFlags); return Unit }
            else -> { val updatedFlags = updateChangedFlags(changedFlags or 1); BadgeKt.ReviewSection(screenSpec, p1 as Composer, updatedFlags); return Unit }
        }
    }
}
