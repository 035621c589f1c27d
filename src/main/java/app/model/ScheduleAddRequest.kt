package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// ---------- Schedule ----------

@Serializable
data class ScheduleAddRequest(
    @SerialName("start_at") val startAt: String,
    @SerialName("end_at") val endAt: String,
    val note: String? = null,
)
