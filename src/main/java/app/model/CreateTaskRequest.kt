package app.model

import kotlinx.serialization.Serializable

/**
 * Only title is required when decoding; every other field may be absent, and a missing photos list
 * becomes empty rather than null.
 */
@Serializable
data class CreateTaskRequest(
    val title: String,
    val description: String? = null,
    val category: String? = null,
    val city: String? = null,
    val region: String? = null,
    val neighborhoodId: String? = null,
    val isUrgent: Boolean? = null,
    val comp: TaskComp? = null,
    val approxArea: String? = null,
    val timeWindow: String? = null,
    val estimatedMinutes: Int? = null,
    val teamEnabled: Boolean? = null,
    val scheduleSlots: List<ScheduleSlotInput>? = null,
    val recurring: RecurringInput? = null,
    val autoAccept: AutoAcceptInput? = null,
    val photos: List<String> = emptyList(),
)
