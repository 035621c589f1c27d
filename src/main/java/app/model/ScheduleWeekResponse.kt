/*
 * One schedule week's date range, timezone and days, with dates kept as unparsed strings; missing
 * keys decode to empty strings, UTC and no days.
 */
package app.model

import app.model.ScheduleWeekDay
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ScheduleWeekResponse(
    @SerialName("start_date") val startDate: String = "",
    @SerialName("end_date") val endDate: String = "",
    val timezone: String = "UTC",
    val days: List<ScheduleWeekDay> = emptyList(),
)
