/*
 * One schedule slot serialized with snake_case keys, defaulting to one required worker.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ScheduleSlotInput(
    @SerialName("start_at") val startAt: String,
    @SerialName("end_at") val endAt: String,
    @SerialName("required_workers") val requiredWorkers: Int = 1,
    val required: Boolean = true,
    val note: String? = null,
) {
    /**
     * Takes requiredWorkers before endAt and passes them to the primary constructor by name;
     * required is true and note stays null.
     */
    constructor(startAt: String, requiredWorkers: Int, endAt: String) : this(
        startAt = startAt,
        endAt = endAt,
        requiredWorkers = requiredWorkers,
        required = true,
    )
}
