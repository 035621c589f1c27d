/*
 * Holds one schedule booking decoded from JSON, mapping each snake_case key to a camelCase
 * property through SerialName; start and end times stay unparsed strings.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a payload may omit any key.
 */
@Serializable
data class ScheduleBooking(
    @SerialName("agreement_id") val agreementId: String? = null,
    @SerialName("task_id") val taskId: String? = null,
    @SerialName("task_title") val taskTitle: String? = null,
    @SerialName("task_category") val taskCategory: String? = null,
    @SerialName("requester_name") val requesterName: String? = null,
    @SerialName("requester_photo_url") val requesterPhotoUrl: String? = null,
    @SerialName("start_at") val startAt: String? = null,
    @SerialName("end_at") val endAt: String? = null,
    @SerialName("slot_id") val slotId: String? = null,
    @SerialName("agreement_status") val agreementStatus: String? = null,
    @SerialName("location_area") val locationArea: String? = null,
)
