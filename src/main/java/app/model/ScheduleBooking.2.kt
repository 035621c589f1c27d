package app.model

import kotlinx.serialization.Serializable

/**
 * Every field is optional, and start and end times stay raw strings, so decoding never parses
 * dates.
 */
@Serializable
data class ScheduleBooking(
    val agreementId: String? = null,
    val taskId: String? = null,
    val taskTitle: String? = null,
    val taskCategory: String? = null,
    val requesterName: String? = null,
    val requesterPhotoUrl: String? = null,
    val startAt: String? = null,
    val endAt: String? = null,
    val slotId: String? = null,
    val agreementStatus: String? = null,
    val locationArea: String? = null,
)
