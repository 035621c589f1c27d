/*
 * Holds the fields for creating a task as one serializable value, with snake_case wire names set
 * through @SerialName.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only title has no default, so decoding JSON without it fails; every other field may be missing,
 * and photos falls back to an empty list rather than null.
 */
@Serializable
data class CreateTaskRequest(
    val title: String,
    val description: String? = null,
    val category: String? = null,
    val city: String? = null,
    val region: String? = null,
    @SerialName("neighborhood_id") val neighborhoodId: String? = null,
    @SerialName("is_urgent") val isUrgent: Boolean? = null,
    val comp: TaskComp? = null,
    @SerialName("approx_area") val approxArea: String? = null,
    @SerialName("time_window") val timeWindow: String? = null,
    @SerialName("estimated_minutes") val estimatedMinutes: Int? = null,
    @SerialName("team_enabled") val teamEnabled: Boolean? = null,
    @SerialName("schedule_slots") val scheduleSlots: List<ScheduleSlotInput>? = null,
    val recurring: RecurringInput? = null,
    @SerialName("auto_accept") val autoAccept: AutoAcceptInput? = null,
    val photos: List<String> = emptyList(),
)
