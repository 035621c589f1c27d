/*
 * Models one day's schedule from JSON: its bookings, plus availability given both as blocks and as
 * hour slots.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode to the defaults: empty date, "UTC" timezone, null UTC bounds and empty lists.
 */
@Serializable
data class ScheduleDayResponse(
    val date: String = "",
    val timezone: String = "UTC",
    @SerialName("day_start_utc") val dayStartUtc: String? = null,
    @SerialName("day_end_utc") val dayEndUtc: String? = null,
    val bookings: List<ScheduleBooking> = emptyList(),
    @SerialName("availability_blocks") val availabilityBlocks: List<AvailabilityBlock> = emptyList(),
    @SerialName("availability_hours") val availabilityHours: List<HourSlot> = emptyList(),
)
