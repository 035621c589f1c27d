/*
 * Re-invokes ComposeHeaderHelper.StateFlowContent with the stored state, enabled flag and two
 * integer arguments, always passing the saved changed mask with its low bit set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.payment.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ComposableLambdaToggle(
    private val state: q9.j0_2,
    private val enabled: Boolean,
    private val subtitle: Int,
    private val htmDesc: Int,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        ComposeHeaderHelper.StateFlowContent(state, enabled, subtitle, htmDesc, composer, updateChangedFlags(changed or 1))
    }
}
