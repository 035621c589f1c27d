/*
 * Adapts a three-argument callback to ScheduleViewModel calls, chosen by mode: mode 0 builds a
 * slot key and launches slotUpdate with the boolean negated, and any other mode passes a date,
 * number and reason straight to postAction.
 */
package app.schedule

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class DateHandler(
    val viewModel: ScheduleViewModel,
    val mode: Int,
) : Function3<Any?, Any?, Any?, Unit> {

    public override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (mode) {
            0 -> {
                val date = p1 as String
                val intValue = (p2 as Number).toInt()
                val booleanValue = p3 as Boolean
                val key = ScheduleViewModel.makeKey(intValue, date)
                // The count for this key is taken when invoke runs, before the coroutine is
                // launched.
                val count = viewModel.nextCount(key)
                viewModel.viewModelScope.launch {
                    viewModel.slotUpdate(key, date, intValue, !booleanValue, count)
                }
            }
            else -> {
                val date = p1 as String
                val intValue = (p2 as Number).toInt()
                val reason = p3 as String
                viewModel.postAction(date, intValue, reason)
            }
        }
    }
}
