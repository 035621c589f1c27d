/*
 * Requests the day schedule for the selected date, formatted with dateFormatter, in timezone.
 */
package app.schedule

import app.model.ScheduleDayResponse

internal suspend fun ScheduleViewModel.sendDate(): ScheduleDayResponse {
    val formattedDate = date.value.format(dateFormatter)
    return api.getDaySchedule(date = formattedDate, timezone = timezone)
}
