package app.model

import ca.telbetec.mobile.core.model.ScheduleWeekDay
import kotlinx.serialization.Serializable

/**
 * Absent keys decode to empty date strings, a UTC timezone and no days.
 */
@Serializable
data class ScheduleWeekResponse(
    val startDate: String = "",
    val endDate: String = "",
    val timezone: String = "UTC",
    val days: List<ScheduleWeekDay> = emptyList(),
)
