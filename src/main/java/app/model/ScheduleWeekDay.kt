package app.model

import app.model.HourSlot
import app.model.ScheduleBooking
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One day of a weekly schedule.
 */
@Serializable
data class ScheduleWeekDay(
    val date: String = "",
    @SerialName("day_of_week") val dayOfWeek: String = "",
    @SerialName("booking_count") val bookingCount: Int = 0,
    @SerialName("total_booked_minutes") val totalBookedMinutes: Int = 0,
    val bookings: List<ScheduleBooking> = emptyList(),
    val availability: List<String> = emptyList(),
    @SerialName("availability_hours") val availabilityHours: List<HourSlot> = emptyList(),
)
