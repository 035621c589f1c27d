package app.model

import ca.telbetec.mobile.core.model.HourSlot
import ca.telbetec.mobile.core.model.ScheduleBooking
import kotlinx.serialization.Serializable

/**
 * One day of a weekly schedule.
 */
@Serializable
data class ScheduleWeekDay(
    val date: String = "",
    val dayOfWeek: String = "",
    val bookingCount: Int = 0,
    val totalBookedMinutes: Int = 0,
    val bookings: List<ScheduleBooking> = emptyList(),
    val availability: List<String> = emptyList(),
    val availabilityHours: List<HourSlot> = emptyList(),
)
