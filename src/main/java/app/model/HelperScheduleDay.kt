/*
 * Describes one schedule date: availability as blocks and as hour slots, plus booked slots and
 * open windows.
 */
package app.model

import app.model.AvailabilityBlock
import app.model.BookedSlot
import app.model.HourSlot
import app.model.OpenWindow
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so missing JSON keys decode as empty strings or lists.
 */
@Serializable
data class HelperScheduleDay(
    val date: String = "",
    @SerialName("day_of_week") val dayOfWeek: String = "",
    @SerialName("availability_blocks") val availabilityBlocks: List<AvailabilityBlock> = emptyList(),
    @SerialName("availability_hours") val availabilityHours: List<HourSlot> = emptyList(),
    @SerialName("booked_slots") val bookedSlots: List<BookedSlot> = emptyList(),
    @SerialName("open_windows") val openWindows: List<OpenWindow> = emptyList()
)
