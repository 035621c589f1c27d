package app.model

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a partial payload still decodes; a missing timezone becomes UTC
 * and instantBook false.
 */
@Serializable
data class HelperScheduleResponse(
    val helperId: String = "",
    val helperName: String? = null,
    val helperPhotoUrl: String? = null,
    val date: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val timezone: String = "UTC",
    val instantBook: Boolean = false,
    val hourlyRate: Double? = null,
    val rateMinimum: Double? = null,
    val minHours: Double? = null,
    val availabilityBlocks: List<AvailabilityBlock>? = null,
    val availabilityHours: List<HourSlot>? = null,
    val bookedSlots: List<BookedSlot>? = null,
    val openWindows: List<OpenWindow>? = null,
    val days: List<HelperScheduleDay>? = null,
)
