/*
 * Fetches a week-range helper schedule through ScheduleApi, using the shared selectedDate state
 * formatted by the injected formatter.
 */
package app.schedule

import androidx.compose.runtime.MutableState
import app.api.ScheduleApi
import app.model.ApiResponse
import app.model.HelperScheduleResponse
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Loads the week schedule for the selected date.
 */
internal class WeekScheduleLoader(
    private val repository: ScheduleApi,
    private val scheduleKey: String,
    private val dateFormatter: DateTimeFormatter,
    private val timeZone: String,
    private val selectedDate: MutableState<LocalDate>,
) {
    suspend fun load(): ApiResponse<HelperScheduleResponse> {
        // selectedDate is read on each call, so a date picked after construction still applies.
        // "week" is passed as a literal range argument.
        return repository.getHelperSchedule(scheduleKey, selectedDate.value.format(dateFormatter), "week", timeZone)
    }
}
