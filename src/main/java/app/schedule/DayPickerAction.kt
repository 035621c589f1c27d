/*
 * Handles two day-cell callbacks for ScheduleViewModel: kind 0 posts an action with the given
 * string, the number and an empty third argument, and any other kind toggles one hour slot of the
 * selected date, changing schedule at once and then launching the slot update in viewModelScope.
 */
package app.schedule

import androidx.lifecycle.viewModelScope
import app.ui.bridge.SlotUpdater
import kotlinx.coroutines.launch

class DayPickerAction(
    val viewModel: ScheduleViewModel,
    val kind: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(p0: Any?, p1: Any?) {
        when (kind) {
            0 -> viewModel.postAction(p0 as String, (p1 as Number).toInt(), "")
            else -> {
                val hour = (p0 as Number).toInt()
                val available = p1 as Boolean
                // The new checked value is the opposite of the current one, so available true
                // yields false.
                val checked = !available
                val dateStr = viewModel.selectedDateFlow.value.format(viewModel.dateFormatter)
                val key = ScheduleViewModel.makeKey(hour, dateStr)
                val count = viewModel.nextCount(key)
                val value = viewModel.schedule.value
                // oldSlot is read before schedule is overwritten, so the coroutine gets the slot
                // as it was; with a null schedule both oldSlot and the new schedule stay null.
                val oldSlot = value?.availabilityHours?.find { it.hour == hour }
                val updated = if (value != null) {
                    ScheduleViewModel.replaceItemById(value, hour, SlotUpdater(2, checked))
                } else {
                    null
                }
                viewModel.schedule.value = updated
                viewModel.viewModelScope.launch {
                    UpdateSlotCoroutine(viewModel, key, dateStr, hour, checked, count, oldSlot)
                }
            }
        }
    }
}
