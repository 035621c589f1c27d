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
                viewModel.selectedDateFlow.value = LocalDate.now()
                viewModel.refresh()
            }
            3 -> {
                val flow = viewModel.viewModeFlow
                val newMode = if (flow.value == ConfigHolder.DAY) {
                    val selected = viewModel.selectedDateFlow.value
                    // dayOfWeek is 1 for Monday, so this steps back to that week's Monday. For
                    // example, a Wednesday (3) moves back 2 days.
                    val monday = selected.minusDays((selected.dayOfWeek.value - 1).toLong())
                    viewModel.selectedDateFlow.value = monday
                    ConfigHolder.WEEK
                } else {
                    ConfigHolder.DAY
                }
                flow.value = newMode
                viewModel.refresh()
            }
            4 -> viewModel.refresh()
            5 -> {
                viewModel.actionRequestFlow.value = null
                viewModel.selectedBlockFlow.value = null
            }
            else -> {
                // A null request returns without doing anything.
                val blockId = viewModel.actionRequestFlow.value as Slot? ?: return
                // compareAndSet starts at most one removal. Nothing happens while refreshingFlow
                // is already true.
                if (viewModel.refreshingFlow.compareAndSet(false, true)) {
                    viewModel.viewModelScope.launch {
                        BlockRemoveJob(viewModel, blockId)
                    }
                }
            }
        }
    }
}
