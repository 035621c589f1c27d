/*
 * Re-calls listPanel (kind 0) or listPanelWithData (any other kind) with the captured arguments
 * when Compose restarts the group.
 */
package app.home

import F.u0_2
import F.w0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.screens.listPanel
import app.screens.listPanelWithData

/** Restart lambdas of [listPanel] and [listPanelWithData], selected by [kind]. */
class ListPanelContent(
    val items: List<Any?>,
    val onItemClick: (Any) -> Unit,
    val param3: u0_2,
    val flags: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            0 -> {
                // OR-ing 1 into the captured flags sets the force bit, so the restarted call is
                // not skipped.
                val changed = updateChangedFlags(flags or 1)
                listPanel(items, onItemClick, param3, composer, changed)
            }
            else -> {
                val changed = updateChangedFlags(flags or 1)
                // param3 must be a w0_2 for this kind, or the cast throws.
                listPanelWithData(items, onItemClick, param3 as w0_2, composer, changed)
            }
        }
    }
}
