/*
 * Turns one schedule navigation or block action into a no-argument callback on ScheduleViewModel,
 * chosen by kind: 0 and 1 shift the date by -1 and 1, 2 jumps to today, 3 toggles day and week
 * view, 4 refreshes, 5 clears the pending action and the selected block, and any other kind
 * removes the block named by actionRequest. Kinds 2 and 3 write date or viewMode first and then
 * call refresh.
 */
package app.schedule

import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import kotlinx.coroutines.launch

class CalendarNavAction(
    val viewModel: ScheduleViewModel,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.shiftDate(-1)
            1 -> viewModel.shiftDate(1)
            2 -> {
                // The week view starts on this week's Monday, as its rows do.
                val today = LocalDate.now()
                // Example: on a Wednesday dayOfWeek.value is 3, so two days are subtracted to
                // reach Monday.
                viewModel.date.value = if (viewModel.viewMode.value == DateSelection.DAY) today else today.minusDays(today.dayOfWeek.value - 1L)
                viewModel.refresh()
            }
            3 -> {
                val flow = viewModel.viewMode
                val newMode = if (flow.value == DateSelection.DAY) {
                    val selected = viewModel.date.value
                    // Switching to week snaps the selected date back to its Monday, so a Sunday
                    // (7) moves back six days; switching to day keeps the date.
                    val monday = selected.minusDays((selected.dayOfWeek.value - 1).toLong())
                    viewModel.date.value = monday
                    DateSelection.WEEK
                } else {
                    DateSelection.DAY
                }
                flow.value = newMode
                viewModel.refresh()
            }
            4 -> viewModel.refresh()
            5 -> {
                viewModel.actionRequest.value = null
                viewModel.selectedBlock.value = null
            }
            else -> {
                // A null actionRequest ends the call with no effect.
                val blockId = viewModel.actionRequest.value ?: return
                // compareAndSet starts at most one removal. Nothing happens while refreshing
                // is already true.
                if (viewModel.refreshing.compareAndSet(false, true)) {
                    viewModel.viewModelScope.launch {
                        BlockRemoveJob(viewModel, blockId)()
                    }
                }
            }
        }
    }
}
