/*
 * Loads the day schedule in DAY mode, otherwise the week schedule.
 */
package app.schedule

internal suspend fun ScheduleViewModel.dayMode(index: Int) {
    if (viewMode.value == DateSelection.DAY) {
        loadSchedule(index)
    } else {
        loadWeekSchedule(index)
    }
}
