package app.model

import kotlinx.serialization.Serializable

// ---- AI suggestions ----

@Serializable
data class AiSuggestRequest(
    val helperId: String,
    val taskId: String? = null,
    val preferredDate: String,
    val durationMinutes: Int = 60,
    val tz: String = "UTC",
)
