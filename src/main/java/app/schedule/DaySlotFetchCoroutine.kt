/*
 * Calls getHelperSchedule with the literal "day" as its third argument.
 */
package app.schedule

import app.api.ScheduleApi

suspend fun ScheduleApi.fetchDaySlot(
    entry: String,
    blocked: String,
    timezone: String,
) = getHelperSchedule(
    entry,
    blocked,
    "day",
    timezone,
)
