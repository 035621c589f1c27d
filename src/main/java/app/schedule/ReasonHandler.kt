/*
 * Routes a one-argument callback to ScheduleViewModel. Modes 0 and 1 post an item action for a
 * numeric value, while other modes block the pending action-request slot with a string reason.
 */
package app.schedule

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ReasonHandler(
    val viewModel: ScheduleViewModel,
    val mode: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (mode) {
            0, 1 -> {
                val intValue = (p1 as Number).toInt()
                viewModel.postItemAction(intValue)
            }
            else -> {
                val reason = p1 as String
                val value: Slot? = viewModel.actionRequest.value
                if (value != null) {
                    // blockSlot launches only when a request is pending and refreshing flips from
                    // false to true; while refreshing stays true, further calls do nothing.
                    if (viewModel.refreshing.compareAndSet(false, true)) {
                        viewModel.viewModelScope.launch {
                            viewModel.blockSlot(value, reason)
                        }
                    }
                }
            }
        }
    }
}
