package app.model

import kotlinx.serialization.Serializable

@Serializable
data class ScheduleSlotInput(
    val startAt: String,
    val endAt: String,
    val requiredWorkers: Int = 1,
    val required: Boolean = true,
    val note: String? = null,
) {
    /**
     * Takes requiredWorkers before endAt; required and note keep their defaults.
     */
    constructor(startAt: String, requiredWorkers: Int, endAt: String) : this(
        startAt = startAt,
        endAt = endAt,
        requiredWorkers = requiredWorkers,
    )
}
