/*
 * Requests the week schedule starting at currentDate, formatted with dateFormatter.
 */
package app.schedule

import java.time.LocalDate

internal suspend fun ScheduleViewModel.sendFormattedDate(currentDate: LocalDate) =
    api.getWeekSchedule(startDate = currentDate.format(dateFormatter), timezone = timezone)
