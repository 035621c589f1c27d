/*
 * Models a helper schedule JSON payload for kotlinx.serialization, mapping snake_case keys onto
 * properties. Absent keys take the declared defaults: an empty helperId, a "UTC" timezone, false
 * instantBook, and null for everything else.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * The five list fields hold raw JsonElement values, so their inner structure is not checked when
 * decoding, and nothing here ties date to startDate and endDate.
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
  @SerialName("availability_blocks") val availabilityBlocks: List<JsonElement>? = null,
  @SerialName("availability_hours") val availabilityHours: List<JsonElement>? = null,
  @SerialName("booked_slots") val bookedSlots: List<JsonElement>? = null,
  @SerialName("open_windows") val openWindows: List<JsonElement>? = null,
  val days: List<JsonElement>? = null,
)
