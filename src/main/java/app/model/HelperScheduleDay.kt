package app.model

import ca.telbetec.mobile.core.model.AvailabilityBlock
import ca.telbetec.mobile.core.model.BookedSlot
import ca.telbetec.mobile.core.model.HourSlot
import ca.telbetec.mobile.core.model.OpenWindow
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a day with missing keys still decodes, with empty strings and
 * empty slot lists.
 */
@Serializable
data class HelperScheduleDay(
    val date: String = "",
    val dayOfWeek: String = "",
    val availabilityBlocks: List<AvailabilityBlock> = emptyList(),
    val availabilityHours: List<HourSlot> = emptyList(),
    val bookedSlots: List<BookedSlot> = emptyList(),
    val openWindows: List<OpenWindow> = emptyList()
)
