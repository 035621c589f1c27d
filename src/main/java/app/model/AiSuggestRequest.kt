package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// ---- AI suggestions ----

@Serializable
data class AiSuggestRequest(
    @SerialName("helper_id") val helperId: String,
    @SerialName("task_id") val taskId: String? = null,
    @SerialName("preferred_date") val preferredDate: String,
    @SerialName("duration_minutes") val durationMinutes: Int = 60,
    val tz: String = "UTC",
)
