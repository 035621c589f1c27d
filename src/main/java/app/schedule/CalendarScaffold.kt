/*
 * Wraps a single ScheduleList call as a composable lambda of (Composer, Int), keeping every
 * argument in fields so the same call can be run again with the same state, handlers and content.
 */
package app.schedule

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.model.ScheduleBooking
import app.model.ScheduleWeekResponse

class CalendarScaffold(
    val state: ScheduleWeekResponse,
    val onChange: (ScheduleBooking) -> Unit,
    val headerContent: DateHandler,
    val footerContent: DateHandler,
    val itemContent: DayPickerAction,
    val changedFlags: Int,
    val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // The value 1 is ORed into the stored flags before they go through updateChangedFlags.
        val flags = updateChangedFlags(changedFlags or 1)
        when (kind) {
            0 -> ScheduleList(state, onChange, headerContent, footerContent, itemContent, p1, flags)
            else -> ScheduleList(state, onChange, headerContent, footerContent, itemContent, p1, flags)
        }
    }
}
