/*
 * Fetches the schedule for one date from ScheduleApi, always asking for the "day" view in the
 * given time zone.
 */
package app.schedule

import app.api.ScheduleApi

internal class DayFetchJob(
    private val service: ScheduleApi,
    private val key: String,
    private val date: String,
    private val timeZone: String,
) {
    suspend operator fun invoke() = service.getHelperSchedule(key, date, "day", timeZone)
}
