package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Time block of a task; all fields are optional.
@Serializable
data class TaskTime(
    val window: String? = null,
    val earliest: String? = null,
    val latest: String? = null,
    val flexible: Boolean? = null,
    @SerialName("estimated_minutes")
    val estimatedMinutes: Int? = null,
)
