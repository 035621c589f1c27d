package app.model

import ca.telbetec.mobile.core.model.AvailabilityBlock
import ca.telbetec.mobile.core.model.HourSlot
import ca.telbetec.mobile.core.model.ScheduleBooking
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a day payload missing any key still decodes, with timezone falling
 * back to UTC.
 */
@Serializable
data class ScheduleDayResponse(
    val date: String = "",
    val timezone: String = "UTC",
    val dayStartUtc: String? = null,
    val dayEndUtc: String? = null,
    val bookings: List<ScheduleBooking> = emptyList(),
    val availabilityBlocks: List<AvailabilityBlock> = emptyList(),
    val availabilityHours: List<HourSlot> = emptyList(),
)
