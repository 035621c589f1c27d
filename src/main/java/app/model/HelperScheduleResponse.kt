/*
 * Decodes a helper's schedule, pairing rate settings with lists of availability blocks, hour
 * slots, booked slots, open windows and days, each read from a snake_case key.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so an empty JSON object still decodes: helperId becomes an empty
 * string, timezone "UTC", instantBook false, and the rest null.
 */
@Serializable
data class HelperScheduleResponse(
    @SerialName("helper_id") val helperId: String = "",
    @SerialName("helper_name") val helperName: String? = null,
    @SerialName("helper_photo_url") val helperPhotoUrl: String? = null,
    val date: String? = null,
    @SerialName("start_date") val startDate: String? = null,
    @SerialName("end_date") val endDate: String? = null,
    val timezone: String = "UTC",
    @SerialName("instant_book") val instantBook: Boolean = false,
    @SerialName("hourly_rate") val hourlyRate: Double? = null,
    @SerialName("rate_minimum") val rateMinimum: Double? = null,
    @SerialName("min_hours") val minHours: Double? = null,
    @SerialName("availability_blocks") val availabilityBlocks: List<AvailabilityBlock>? = null,
    @SerialName("availability_hours") val availabilityHours: List<HourSlot>? = null,
    @SerialName("booked_slots") val bookedSlots: List<BookedSlot>? = null,
    @SerialName("open_windows") val openWindows: List<OpenWindow>? = null,
    val days: List<HelperScheduleDay>? = null,
)
